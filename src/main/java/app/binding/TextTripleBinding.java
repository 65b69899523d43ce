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
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView thirdText;

  /**
   * The fields skip the first and last arguments: firstText is tvCaption, secondText is tvOption
   * and thirdText is alTvMessage. All five share a type, so order alone decides the mapping.
   */
  public TextTripleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvHeadline, @NonNull MaterialTextView tvCaption,
      @NonNull MaterialTextView tvOption, @NonNull MaterialTextView alTvMessage,
      @NonNull MaterialTextView tvAttribution) {
    this.root = rootView;
    this.firstText = tvCaption;
    this.secondText = tvOption;
    this.thirdText = alTvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
