/*
 * Holds direct references to the views of one layout: a LinearLayoutCompat root containing a
 * title, a subtitle and a material action button. Code can reach these views without looking them
 * up. getRoot hands back the root so it can be attached to a parent or dialog.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView subtitleText;

    public ActionButtonBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull MaterialTextView titleText, @NonNull MaterialButton actionButton, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
