package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Field names differ from the parameters they come from. For example, footerText holds
 * cvTextCarInsurer and statusIcon holds cvSecondaryIcon.
 */
public class DetailsPanelBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final LinearLayoutCompat firstRow;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final LinearLayoutCompat thirdRow;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final LinearLayoutCompat fourthRow;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * Four LinearLayoutCompat rows and six MaterialTextViews arrive by position. Arguments of the
   * same type can be swapped without a compile error, so callers must keep this exact order.
   */
  public DetailsPanelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView cvTextHeader, @NonNull LinearLayoutCompat cvRowFirst,
      @NonNull MaterialTextView cvTextLeftLabel, @NonNull MaterialTextView cvTextCenter,
      @NonNull MaterialButton cvButtonPurchase, @NonNull MaterialTextView cvTextRightLabel,
      @NonNull LinearLayoutCompat cvRowSecond, @NonNull LinearLayoutCompat cvRowThird,
      @NonNull MaterialTextView cvTextCarInsurer, @NonNull MaterialButton cvButtonInstallation,
      @NonNull LinearLayoutCompat cvRowFourth, @NonNull MaterialTextView cvTextSecondaryLabel,
      @NonNull AppCompatImageView cvSecondaryIcon) {
    this.root = rootView;
    this.headerText = cvTextHeader;
    this.firstRow = cvRowFirst;
    this.labelText = cvTextLeftLabel;
    this.valueText = cvTextCenter;
    this.actionButton = cvButtonPurchase;
    this.detailText = cvTextRightLabel;
    this.secondRow = cvRowSecond;
    this.thirdRow = cvRowThird;
    this.footerText = cvTextCarInsurer;
    this.secondaryButton = cvButtonInstallation;
    this.fourthRow = cvRowFourth;
    this.statusText = cvTextSecondaryLabel;
    this.statusIcon = cvSecondaryIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
