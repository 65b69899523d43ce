package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of dialog_subscription_expired. */
public final class SubscriptionExpiredBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final MaterialButton doLaterButton;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  public SubscriptionExpiredBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialButton subscribeButton, @NonNull MaterialButton doLaterButton, @NonNull MaterialTextView messageText, @NonNull MaterialTextView titleText) {
    this.root = root;
    this.subscribeButton = subscribeButton;
    this.doLaterButton = doLaterButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
