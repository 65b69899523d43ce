/*
 * Data-binding class for a flag-and-distance overlay. The public constructor collects the layout's
 * views into a four-slot array and passes them by slot to BaseOverlayBinding. It then tags the
 * root with this binding and marks the binding dirty. dirtyFlags is guarded by synchronizing on
 * this: E reports whether any bit is set, and C clears them all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.routeplanner.R;
import com.google.android.material.textview.MaterialTextView;

public class FlagDistanceBinding extends BaseOverlayBinding {
  // Maps each child view id to its slot in the bindings array.
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgFlag, 1);
    sViewsWithIds.put(R.id.txtTotalDistance, 2);
    sViewsWithIds.put(R.id.txtTravelTime, 3);
  }

  public long dirtyFlags;

  public FlagDistanceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root));
  }

  private FlagDistanceBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] os) {
    // Slots 1 to 3 follow the indices put into sViewsWithIds, and slot 0 becomes rootLayout. The
    // casts here must stay in step with that table.
    super(bindingComponent, root, 0, (AppCompatImageView) os[1], (ConstraintLayout) os[0], (MaterialTextView) os[2], (MaterialTextView) os[3]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    I();
  }

  @Override
  public boolean E() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
    Object[] bindings = new Object[4];
    ViewDataBinding.G(bindingComponent, root, bindings, sViewsWithIds, true);
    return bindings;
  }

  @Override
  public void C() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }
}
