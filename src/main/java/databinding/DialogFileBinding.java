/*
 * Gives the file-picker dialog its root and three views as final fields, set once through the
 * constructor. getRoot returns the ConstraintLayout type rather than View, so callers get the
 * concrete layout without a cast.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/dialog_file.xml (arguments in the order FileBottomSheetDialog.provideBinding passes them). */
public final class DialogFileBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dialogFileCameraBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dialogFileGalleryBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dialogGalleryFeatureTv;

    /**
     * The two image views share a type, so passing them in the wrong order still compiles, and the
     * constructor stores whatever it is given with no null check.
     */
    public DialogFileBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView dialogFileCameraBtn, @NonNull androidx.appcompat.widget.AppCompatImageView dialogFileGalleryBtn, @NonNull androidx.appcompat.widget.AppCompatTextView dialogGalleryFeatureTv) {
        this.rootView = rootView;
        this.dialogFileCameraBtn = dialogFileCameraBtn;
        this.dialogFileGalleryBtn = dialogFileGalleryBtn;
        this.dialogGalleryFeatureTv = dialogGalleryFeatureTv;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
