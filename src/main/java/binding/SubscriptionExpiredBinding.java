/*
 * Keeps the subscription-expired dialog's root layout, its subscribe and do-later buttons and its
 * message text as fields fixed by the constructor. getRoot returns the root LinearLayoutCompat as
 * a View for the dialog to show.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of dialog_subscription_expired the dialog uses: message, subscribe and do-it-later buttons.
 */
public final class SubscriptionExpiredBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton subscribeButton;

    @NonNull
    public final MaterialButton doLaterButton;

    @NonNull
    public final MaterialTextView messageText;

    public SubscriptionExpiredBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton subscribeButton,
            @NonNull MaterialButton doLaterButton, @NonNull MaterialTextView messageText,
            @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.subscribeButton = subscribeButton;
        this.doLaterButton = doLaterButton;
        this.messageText = messageText;
    }

    /**
     * Returns the same root on every call, since the field is final.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
