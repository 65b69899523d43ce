/*
 * Shows a dialog with an icon and a message and no buttons or callbacks. createBinding inflates
 * the layout and gathers the message and image views; onViewCreated sets whichever of the icon and
 * message were supplied. onDestroy notifies no one and only hands off to the superclass.
 */
package com.zalrilia.routeplanner.presentation.dialog.sync;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import binding.SyncResponseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SyncResponseDialogFragment extends BaseDialogFragment {
    /**
     * A drawable resource ID for the response image; null keeps the image that the layout sets.
     */
    public final Integer iconResId;
    public final String message;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public SyncResponseDialogFragment() {
        this(null, null);
    }

    public SyncResponseDialogFragment(Integer iconResId, String message) {
        this.iconResId = iconResId;
        this.message = message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding current = this.binding;
        // Throws if the inherited binding field is null; the cast assumes it holds the
        // SyncResponseBinding built below.
        Intrinsics.checkNotNull(current);
        SyncResponseBinding dialogBinding = (SyncResponseBinding) current;
        Number iconResId = this.iconResId;
        if (iconResId != null) {
            int resId = iconResId.intValue();
            // setImageResource resolves the ID to a drawable when it is set.
            dialogBinding.responseImage.setImageResource(resId);
        }
        String message = this.message;
        // A null message leaves the layout's text in place.
        if (message != null) {
            dialogBinding.messageText.setText(message);
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_sync_response, container, false);
        // id follows the lookup in progress, so the exception names the first view that was not
        // found; if the text view exists but the image does not, it names imgSyncResponse.
        int id = R.id.dSyncMessageTv;
        MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSyncMessageTv);
        if (messageText != null) {
            id = R.id.imgSyncResponse;
            ShapeableImageView responseImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgSyncResponse);
            if (responseImage != null) {
                // The root is cast to LinearLayoutCompat; a layout with another root type fails
                // here with a ClassCastException.
                return new SyncResponseBinding((LinearLayoutCompat) view, messageText, responseImage);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
