/*
 * Gives the new-route sheet's views two sets of names. The constructor passes all fourteen views
 * to DetailsPanelBinding's constructor, and this class also keeps thirteen of them in its own
 * fields named after their ids. The root CoordinatorLayout goes only to the superclass.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.DetailsPanelBinding;

/**
 * The new-route sheet included in the home map (dialog_new_route) under its generated name: DetailsPanelBinding's
 * views, each also under its id name.
 */
public final class DialogNewRouteBinding extends DetailsPanelBinding {
  @NonNull
  public final MaterialTextView dnrAddStopBtn;

  @NonNull
  public final LinearLayoutCompat dnrButtonGroupLlc;

  @NonNull
  public final MaterialTextView dnrListBtn;

  @NonNull
  public final MaterialTextView dnrNameTv;

  @NonNull
  public final MaterialButton dnrNewRouteBtn;

  @NonNull
  public final MaterialTextView dnrOptimizeBtn;

  @NonNull
  public final LinearLayoutCompat dnrPrimaryActionsLlc;

  @NonNull
  public final LinearLayoutCompat dnrRootCr;

  @NonNull
  public final MaterialTextView dnrRoutePlannerBtn;

  @NonNull
  public final MaterialButton dnrSavedRouteBtn;

  @NonNull
  public final LinearLayoutCompat dnrSecondaryActionsLlc;

  @NonNull
  public final MaterialTextView dnrSingleDestinationBtn;

  @NonNull
  public final AppCompatImageView imgDropDown;

  /**
   * Six parameters are MaterialTextView, four are LinearLayoutCompat and two are MaterialButton,
   * so a swap inside any of these groups compiles and just binds the wrong view.
   */
  public DialogNewRouteBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialTextView dnrAddStopBtn,
      @NonNull LinearLayoutCompat dnrButtonGroupLlc, @NonNull MaterialTextView dnrListBtn,
      @NonNull MaterialTextView dnrNameTv, @NonNull MaterialButton dnrNewRouteBtn,
      @NonNull MaterialTextView dnrOptimizeBtn, @NonNull LinearLayoutCompat dnrPrimaryActionsLlc,
      @NonNull LinearLayoutCompat dnrRootCr, @NonNull MaterialTextView dnrRoutePlannerBtn,
      @NonNull MaterialButton dnrSavedRouteBtn, @NonNull LinearLayoutCompat dnrSecondaryActionsLlc,
      @NonNull MaterialTextView dnrSingleDestinationBtn, @NonNull AppCompatImageView imgDropDown) {
    // The superclass gets the same arguments in the same order, so keep this parameter list in
    // step with DetailsPanelBinding's constructor when either one changes.
    super(rootView, dnrAddStopBtn, dnrButtonGroupLlc, dnrListBtn, dnrNameTv, dnrNewRouteBtn, dnrOptimizeBtn,
        dnrPrimaryActionsLlc, dnrRootCr, dnrRoutePlannerBtn, dnrSavedRouteBtn, dnrSecondaryActionsLlc,
        dnrSingleDestinationBtn, imgDropDown);
    // These fields are assigned only after super returns, so they are still null while the
    // superclass constructor runs.
    this.dnrAddStopBtn = dnrAddStopBtn;
    this.dnrButtonGroupLlc = dnrButtonGroupLlc;
    this.dnrListBtn = dnrListBtn;
    this.dnrNameTv = dnrNameTv;
    this.dnrNewRouteBtn = dnrNewRouteBtn;
    this.dnrOptimizeBtn = dnrOptimizeBtn;
    this.dnrPrimaryActionsLlc = dnrPrimaryActionsLlc;
    this.dnrRootCr = dnrRootCr;
    this.dnrRoutePlannerBtn = dnrRoutePlannerBtn;
    this.dnrSavedRouteBtn = dnrSavedRouteBtn;
    this.dnrSecondaryActionsLlc = dnrSecondaryActionsLlc;
    this.dnrSingleDestinationBtn = dnrSingleDestinationBtn;
    this.imgDropDown = imgDropDown;
  }
}
