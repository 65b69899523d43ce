/*
 * Wraps the route-sync dialog's root layout, positive and do-later buttons and its title and
 * message texts in final fields filled by the constructor. getRoot returns the root
 * LinearLayoutCompat as a View. The button and text fields let the dialog set labels and click
 * handlers.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of dialog_sync_routes_db (built by SyncRouteDataDialogFragment.createBinding).
 */
public final class SyncRouteDataBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootLayout;
    @NonNull public final MaterialButton positiveButton;
    @NonNull public final MaterialButton doLaterButton;
    @NonNull public final MaterialTextView messageText;
    @NonNull public final MaterialTextView titleText;

    /**
     * Arguments are stored in the order given, one per field.
     */
    public SyncRouteDataBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull MaterialButton positiveButton,
            @NonNull MaterialButton doLaterButton, @NonNull MaterialTextView messageText,
            @NonNull MaterialTextView titleText) {
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.doLaterButton = doLaterButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
