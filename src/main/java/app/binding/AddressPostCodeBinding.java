/*
 * Holds typed references to a ConstraintLayout root, an address text and a CheckableImageButton.
 * inflate builds the hierarchy and looks up each required child by id in a fixed order, then hands
 * them to the constructor. The first missing child ends the lookup with a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.view.CheckableImageButton;
import com.google.android.material.textview.MaterialTextView;

public final class AddressPostCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView liAddressPostCodeAddress;

    public final CheckableImageButton liAddressPostCodeIcon;

    /**
     * Same ConstraintLayout as rootView, because inflate passes one view for both arguments.
     */
    public final ConstraintLayout root;

    public AddressPostCodeBinding(ConstraintLayout rootView, ConstraintLayout root,
                                  MaterialTextView liAddressPostCodeAddress, CheckableImageButton liAddressPostCodeIcon) {
        this.rootView = rootView;
        this.root = root;
        this.liAddressPostCodeAddress = liAddressPostCodeAddress;
        this.liAddressPostCodeIcon = liAddressPostCodeIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AddressPostCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false makes the return value the layout's own root, which is
        // then added by hand. A true attachToParent therefore needs a non-null parent, and the
        // view is already in parent if a lookup below fails.
        View rootView = inflater.inflate(R.layout.li_address_post_code, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another class throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.li_address_post_code_address;
            MaterialTextView liAddressPostCodeAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (liAddressPostCodeAddress == null) {
                // break leaves the labeled block with id still set to the id just checked, so the
                // message below names the first view that was missing.
                break missingId;
            }

            id = R.id.li_address_post_code_icon;
            CheckableImageButton liAddressPostCodeIcon = (CheckableImageButton) ViewBindings.findChildViewById(rootView, id);
            if (liAddressPostCodeIcon == null) {
                break missingId;
            }

            return new AddressPostCodeBinding((ConstraintLayout) rootView, root, liAddressPostCodeAddress,
                    liAddressPostCodeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
