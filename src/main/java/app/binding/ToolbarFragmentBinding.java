/*
 * Binds a LinearLayoutCompat holding a toolbar and a FragmentContainerView. The root and the
 * toolbar become fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The FragmentContainerView is the middle argument, between rootView and toolbar.
   */
  public ToolbarFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmenContainerView,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
