/*
 * Gathers the views of a panel under a CoordinatorLayout: text views used as buttons, two
 * MaterialButtons, four linear layouts and a drop-down image. The constructor copies each argument
 * into the public final field with the matching name. getRoot returns the CoordinatorLayout so
 * callers can attach the whole panel. The class is not final, so it can be subclassed.
 */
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
 * The views of the new-route sheet (dialog_new_route), which DialogNewRouteBinding also keeps under
 * their id names. sheetLayout (dnrRootCr) is the layout the sheet's BottomSheetBehavior drives.
 */
public class DetailsPanelBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Despite its name, addStopButton is a MaterialTextView. So are listButton, optimizeButton,
   * routePlannerButton and singleDestinationButton, while newRouteButton and savedRouteButton are
   * MaterialButtons.
   */
  @NonNull
  public final MaterialTextView addStopButton;

  @NonNull
  public final LinearLayoutCompat buttonGroup;

  @NonNull
  public final MaterialTextView listButton;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialButton newRouteButton;

  @NonNull
  public final MaterialTextView optimizeButton;

  /**
   * primaryActions, secondaryActions, buttonGroup and sheetLayout are the four LinearLayoutCompat
   * fields. They come from constructor arguments 8, 12, 3 and 9, counting rootView as 1.
   */
  @NonNull
  public final LinearLayoutCompat primaryActions;

  @NonNull
  public final LinearLayoutCompat sheetLayout;

  @NonNull
  public final MaterialTextView routePlannerButton;

  @NonNull
  public final MaterialButton savedRouteButton;

  @NonNull
  public final LinearLayoutCompat secondaryActions;

  @NonNull
  public final MaterialTextView singleDestinationButton;

  @NonNull
  public final AppCompatImageView dropDownImage;

  /**
   * Four LinearLayoutCompat layouts and six MaterialTextViews arrive by position. Arguments of the
   * same type can be swapped without a compile error, so callers must keep this exact order.
   */
  public DetailsPanelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView dnrAddStopBtn, @NonNull LinearLayoutCompat dnrButtonGroupLlc,
      @NonNull MaterialTextView dnrListBtn, @NonNull MaterialTextView dnrNameTv,
      @NonNull MaterialButton dnrNewRouteBtn, @NonNull MaterialTextView dnrOptimizeBtn,
      @NonNull LinearLayoutCompat dnrPrimaryActionsLlc, @NonNull LinearLayoutCompat dnrRootCr,
      @NonNull MaterialTextView dnrRoutePlannerBtn, @NonNull MaterialButton dnrSavedRouteBtn,
      @NonNull LinearLayoutCompat dnrSecondaryActionsLlc,
      @NonNull MaterialTextView dnrSingleDestinationBtn, @NonNull AppCompatImageView imgDropDown) {
    this.root = rootView;
    this.addStopButton = dnrAddStopBtn;
    this.buttonGroup = dnrButtonGroupLlc;
    this.listButton = dnrListBtn;
    this.nameText = dnrNameTv;
    this.newRouteButton = dnrNewRouteBtn;
    this.optimizeButton = dnrOptimizeBtn;
    this.primaryActions = dnrPrimaryActionsLlc;
    // sheetLayout comes from dnrRootCr, a LinearLayoutCompat. It cannot be the same object as the
    // CoordinatorLayout root, so getRoot and sheetLayout always return different views.
    this.sheetLayout = dnrRootCr;
    this.routePlannerButton = dnrRoutePlannerBtn;
    this.savedRouteButton = dnrSavedRouteBtn;
    this.secondaryActions = dnrSecondaryActionsLlc;
    this.singleDestinationButton = dnrSingleDestinationBtn;
    this.dropDownImage = imgDropDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
