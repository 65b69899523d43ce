package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextTripleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView delayText;

  @NonNull
  public final MaterialTextView drivingForText;

  @NonNull
  public final MaterialTextView journeyTimeText;

  /**
   * The fields skip the first and last arguments (the title and the total distance). All five
   * share a type, so order alone decides the mapping.
   */
  public TextTripleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvDelay,
      @NonNull MaterialTextView tvDrivingFor, @NonNull MaterialTextView tvJourneyTime,
      @NonNull MaterialTextView tvTotalDistance) {
    this.root = rootView;
    this.delayText = tvDelay;
    this.drivingForText = tvDrivingFor;
    this.journeyTimeText = tvJourneyTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
