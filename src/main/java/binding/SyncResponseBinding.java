/*
 * Wraps the sync-response dialog's root layout, message text and response image in final fields
 * set once by the constructor; getRoot returns the root LinearLayoutCompat as a View.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of dialog_sync_response (built by SyncResponseDialogFragment.createBinding).
 */
public final class SyncResponseBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootLayout;
    @NonNull public final MaterialTextView messageText;
    @NonNull public final ShapeableImageView responseImage;

    /**
     * Takes views already found in the inflated layout and keeps them unchanged.
     */
    public SyncResponseBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull MaterialTextView messageText,
            @NonNull ShapeableImageView responseImage) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.responseImage = responseImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Always the same object that was passed as rootLayout.
        return rootLayout;
    }
}
