/*
 * Keeps the drop-marker dialog's nine views as final fields, filled once by the constructor, with
 * getRoot handing the constraint layout to whoever shows the dialog. The constructor takes the
 * views in the same order as the fields, so callers must pass them by position.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of dialog_drop_marker (AddPointsDialogFragment), in the order its lookups find them.
 */
public final class DialogDropMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final MaterialButton btnOk;
  @NonNull
  public final MaterialTextView dSrTitleTv;
  @NonNull
  public final MaterialTextView ddmTitleLat;
  @NonNull
  public final MaterialTextView ddmTitleLong;
  @NonNull
  public final LinearLayoutCompat llDropTitle;
  @NonNull
  public final MaterialTextView txtLat;
  @NonNull
  public final MaterialTextView txtLong;

  /**
   * Five parameters share the MaterialTextView type (dSrTitleTv, ddmTitleLat, ddmTitleLong,
   * txtLat, txtLong), so swapping two of them still compiles and only shows up as text in the
   * wrong place.
   */
  public DialogDropMarkerBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull MaterialButton btnOk, @NonNull MaterialTextView dSrTitleTv,
      @NonNull MaterialTextView ddmTitleLat, @NonNull MaterialTextView ddmTitleLong,
      @NonNull LinearLayoutCompat llDropTitle, @NonNull MaterialTextView txtLat,
      @NonNull MaterialTextView txtLong) {
    this.root = root;
    this.barrier = barrier;
    this.btnOk = btnOk;
    this.dSrTitleTv = dSrTitleTv;
    this.ddmTitleLat = ddmTitleLat;
    this.ddmTitleLong = ddmTitleLong;
    this.llDropTitle = llDropTitle;
    this.txtLat = txtLat;
    this.txtLong = txtLong;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared as View, the interface's type, so a caller that needs the ConstraintLayout should
    // read the root field instead.
    return root;
  }
}
