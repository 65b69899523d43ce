/*
 * Holds the two views of the trip-status info dialog, both passed in already found: the
 * ConstraintLayout that getRoot returns and the text view that shows the dialog's message.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of dialog_trip_status_info. */
public final class TripStatusInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView messageText;

  public TripStatusInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dsrMessageTv) {
    this.root = rootView;
    this.messageText = dsrMessageTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
