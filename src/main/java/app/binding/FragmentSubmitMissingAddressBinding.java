/*
 * Holds the views of the missing-address form: a title, a subtitle, three input fields each inside
 * its own layout, and a send button. It has no inflate method, so whoever creates it must find the
 * views and pass them in the constructor's order.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.fragment_submit_missing_address: the address, postcode and link fields and the send button. */
public final class FragmentSubmitMissingAddressBinding implements ViewBinding {
    public final NestedScrollView root;
    /**
     * A Material text field comes in two parts. The TextInputEditText holds the typed text and the
     * TextInputLayout around it shows the hint and error. Read input from the Tie fields and set
     * errors on the Til fields.
     */
    public final TextInputEditText addressTie;
    public final TextInputLayout addressTil;
    public final TextInputEditText postcodeTie;
    public final TextInputLayout postcodeTil;
    public final MaterialTextView subtitleTv;
    public final MaterialTextView titleTv;
    public final MaterialButton urlButton;
    public final TextInputEditText urlTie;
    public final TextInputLayout urlTil;

    /**
     * There are three TextInputEditText, three TextInputLayout and two MaterialTextView
     * parameters. A swapped pair of the same type compiles but puts the wrong view in a field.
     */
    public FragmentSubmitMissingAddressBinding(NestedScrollView root, TextInputEditText addressTie,
            TextInputLayout addressTil, TextInputEditText postcodeTie, TextInputLayout postcodeTil,
            MaterialTextView subtitleTv, MaterialTextView titleTv, MaterialButton urlButton,
            TextInputEditText urlTie, TextInputLayout urlTil) {
        this.root = root;
        this.addressTie = addressTie;
        this.addressTil = addressTil;
        this.postcodeTie = postcodeTie;
        this.postcodeTil = postcodeTil;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.urlButton = urlButton;
        this.urlTie = urlTie;
        this.urlTil = urlTil;
    }

    @Override
    public View getRoot() {
        // The root field is the NestedScrollView that wraps the form.
        return root;
    }
}
