/*
 * Keeps the subscription-required dialog's root layout, its subscribe and do-later buttons and its
 * title and message texts in final fields filled once by the constructor. getRoot exposes the
 * private LinearLayoutCompat root as a plain View. Code holding the binding sets text and click
 * listeners through the public fields.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of dialog_subscription_required: title, message, subscribe and do-it-later buttons.
 */
public final class SubscriptionRequiredBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton subscribeButton;

    @NonNull
    public final MaterialButton doLaterButton;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameters map one-to-one onto the fields in declaration order.
     */
    public SubscriptionRequiredBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton subscribeButton,
            @NonNull MaterialButton doLaterButton, @NonNull MaterialTextView messageText,
            @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.subscribeButton = subscribeButton;
        this.doLaterButton = doLaterButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
