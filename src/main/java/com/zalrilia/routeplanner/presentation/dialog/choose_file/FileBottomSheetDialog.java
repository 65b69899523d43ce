/*
 * Shows a bottom sheet that offers a camera choice and a gallery choice, with its label switched
 * between gallery and video by an argument. createBinding inflates the layout and gathers the two
 * image buttons and the label, and it fails on any missing view. onViewCreated then sets the label
 * and attaches click listeners to the root view and to both buttons. The ConfirmListener passed at
 * construction is kept in a public field; the no-arg constructor, used on recreation, leaves it
 * null.
 */
package com.zalrilia.routeplanner.presentation.dialog.choose_file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.newpassword.DispatchingClickListener;

import app.ui.callback.ConfirmListener;

import app.auth.otp.ViewClickListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseBottomDialogFragment;

import databinding.DialogFileBinding;

import app.ui.listener.ClickListener;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class FileBottomSheetDialog extends BaseBottomDialogFragment<DialogFileBinding> {
    public final ConfirmListener listener;
    public static final int DEFAULT_TYPE = 0;
    
    public FileBottomSheetDialog(ConfirmListener listener) {
        this.listener = listener;
    }
    
    public FileBottomSheetDialog() {
        this(null);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Having no arguments bundle and having no "type.isVideo" key both give false, so the
        // label defaults to the gallery string.
        boolean isVideo = arguments != null ? arguments.getBoolean("type.isVideo", false) : false;
        DialogFileBinding titleBinding = Objects.requireNonNull(this._viewBinding);
        titleBinding.dialogGalleryFeatureTv.setText(getString(isVideo ? R.string.video : R.string.gallery));
        DialogFileBinding binding = Objects.requireNonNull(this._viewBinding);
        // The root view gets a listener of its own, separate from the two buttons; the null check
        // skips it when no view is attached.
        View root = getView();
        if (root != null) {
            root.setOnClickListener(new ViewClickListener(this, 5));
        }
        // The camera and gallery buttons get different listener classes with distinct integers,
        // and those classes decide what each click does.
        binding.dialogFileCameraBtn.setOnClickListener(new DispatchingClickListener(this, 4));
        binding.dialogFileGalleryBtn.setOnClickListener(new ClickListener(this, 1));
    }
    
    @Override
    public DialogFileBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_file, container, false);
        // Tracks the id of the child being looked up, for the error message.
        int missingId = R.id.dialog_file_camera_btn;
        // Lookups run camera, then gallery, then label; the first missing view ends the chain and
        // its id is reported.
        AppCompatImageView cameraButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.dialog_file_camera_btn);
        if (cameraButton != null) {
            missingId = R.id.dialog_file_gallery_btn;
            AppCompatImageView galleryButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.dialog_file_gallery_btn);
            if (galleryButton != null) {
                missingId = R.id.dialog_gallery_feature_tv;
                AppCompatTextView featureText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dialog_gallery_feature_tv);
                if (featureText != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    return new DialogFileBinding((ConstraintLayout) view, cameraButton, galleryButton, featureText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
