/*
 * Binds the drop-pin overlay: a CoordinatorLayout with a close image, a coordinate container, an
 * OK button and latitude and longitude texts. bind looks up each child of the given root view in a
 * fixed order and passes the results to the constructor once all are found. The first lookup that
 * yields null ends the sequence with a NullPointerException naming that view's resource. latText
 * and latitudeText hold the same view, and so do longText and longitudeText.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import c3.b_2;

public class DropPinBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ShapeableImageView closeButton;

  @NonNull
  public final LinearLayoutCompat dropPinContainer;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialTextView latText;

  @NonNull
  public final MaterialTextView longText;

  /** The coordinate texts under the names the map's camera-idle listener uses. */
  @NonNull
  public final MaterialTextView latitudeText;

  @NonNull
  public final MaterialTextView longitudeText;

  /**
   * rootView and root are both CoordinatorLayout arguments. bind passes the same cast root view
   * for both, and the field root is taken from rootView.
   */
  public DropPinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeableImageView aDropCloseBtn, @NonNull Barrier barrier,
      @NonNull MaterialTextView ddmTitleLat, @NonNull MaterialTextView ddmTitleLong,
      @NonNull LinearLayoutCompat ddpRootCr, @NonNull MaterialButton fOkBtn,
      @NonNull MaterialTextView lblSetDropPin, @NonNull CoordinatorLayout root,
      @NonNull MaterialTextView txtLat, @NonNull MaterialTextView txtLong) {
    this.root = rootView;
    this.closeButton = aDropCloseBtn;
    this.dropPinContainer = ddpRootCr;
    this.okButton = fOkBtn;
    this.latText = txtLat;
    this.longText = txtLong;
    this.latitudeText = txtLat;
    this.longitudeText = txtLong;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DropPinBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. Only
    // the final return leaves the block normally, so reaching the line after the block means id
    // holds the first missing view's id.
    missingId: {
      id = R.id.aDropCloseBtn;
      ShapeableImageView aDropCloseBtn = (ShapeableImageView) b_2.b0(rootView, id);
      if (aDropCloseBtn == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's R, unlike every other lookup
      // here.
      id = com.stripe.android.R.id.barrier;
      Barrier barrier = (Barrier) b_2.b0(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ddmTitleLat;
      MaterialTextView ddmTitleLat = (MaterialTextView) b_2.b0(rootView, id);
      if (ddmTitleLat == null) {
        break missingId;
      }

      id = R.id.ddmTitleLong;
      MaterialTextView ddmTitleLong = (MaterialTextView) b_2.b0(rootView, id);
      if (ddmTitleLong == null) {
        break missingId;
      }

      id = R.id.ddpRootCr;
      LinearLayoutCompat ddpRootCr = (LinearLayoutCompat) b_2.b0(rootView, id);
      if (ddpRootCr == null) {
        break missingId;
      }

      id = R.id.fOkBtn;
      MaterialButton fOkBtn = (MaterialButton) b_2.b0(rootView, id);
      if (fOkBtn == null) {
        break missingId;
      }

      id = R.id.lblSetDropPin;
      MaterialTextView lblSetDropPin = (MaterialTextView) b_2.b0(rootView, id);
      if (lblSetDropPin == null) {
        break missingId;
      }

      // The root is not looked up. The passed view is cast instead, so a root of any other type
      // throws ClassCastException rather than the missing-view error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.txtLat;
      MaterialTextView txtLat = (MaterialTextView) b_2.b0(rootView, id);
      if (txtLat == null) {
        break missingId;
      }

      id = R.id.txtLong;
      MaterialTextView txtLong = (MaterialTextView) b_2.b0(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      return new DropPinBinding((CoordinatorLayout) rootView, aDropCloseBtn, barrier, ddmTitleLat,
          ddmTitleLong, ddpRootCr, fOkBtn, lblSetDropPin, root, txtLat, txtLong);
    }
    // getResourceName turns the numeric id into its name in the package:type/entry form, so the
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
