/*
 * Holds the home screen's views so callers can reach them as fields instead of looking them up by
 * id. All seven fields are set once in the constructor and never change, and getRoot returns the
 * drawer layout passed as rootView.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

/** HomeActivity's views (activity_home): the drawer, its menu and close button, the toolbar and the content. */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final DuoDrawerLayout rootView;

  @NonNull
  public final ShapeableImageView closeButton;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout contentBg;

  /**
   * drawerLayout has the same type as rootView, and the constructor takes the two separately, so
   * the same drawer can be passed for both.
   */
  @NonNull
  public final DuoDrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityHomeBinding(@NonNull DuoDrawerLayout rootView, @NonNull ShapeableImageView closeButton,
      @NonNull FragmentContainerView container, @NonNull FrameLayout contentBg, @NonNull DuoDrawerLayout drawerLayout,
      @NonNull NavigationView navigationView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.contentBg = contentBg;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
