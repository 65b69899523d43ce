/*
 * Holds the home map screen's views as final fields and passes the same fourteen objects, in the
 * same order, to the MainBinding constructor, so a view reached through either class is one and
 * the same instance. Two of the fields are not views but bindings of included dialogs, one for
 * dropping a pin and one for a new route. Every field is set once in the constructor and never
 * changes. Nothing here inflates or looks up views, so the caller must supply each view already
 * found in the inflated layout.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;

import app.binding.MainBinding;

/**
 * The home map screen (fragment_home_map) under its generated name: MainBinding's views, each also under its id
 * name, so the map's helpers that read MainBinding see the same views.
 */
public final class FragmentHomeMapBinding extends MainBinding {
  @NonNull
  public final ShapeableImageView fHomeChangeMapTypeIv;

  @NonNull
  public final ShapeableImageView fHomeChangeProfile;

  /**
   * Typed as the included dialog's binding class, not as a view, so the dialog's views are reached
   * through this object.
   */
  @NonNull
  public final DialogDropPinBinding fHomeDropPinDialog;

  @NonNull
  public final MaterialTextView fHomeEmptyTv;

  /**
   * A FragmentContainerView, so the map is hosted as a fragment inside this container rather than
   * held here as a view.
   */
  @NonNull
  public final FragmentContainerView fHomeMap;

  @NonNull
  public final ShapeableImageView fHomeMapDelmLogoDescIv;

  @NonNull
  public final ShapeableImageView fHomeMapDelmLogoIv;

  @NonNull
  public final ShapeableImageView fHomeMyLocationIv;

  @NonNull
  public final DialogNewRouteBinding fHomeNewRouteDialog;

  @NonNull
  public final RecyclerView fHomeRv;

  @NonNull
  public final Delm8SearchView fHomeSearchView;

  @NonNull
  public final ShapeableImageView fHomeZoomOutIv;

  @NonNull
  public final AppCompatImageView lvHighLightDropPin;

  public FragmentHomeMapBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView fHomeChangeMapTypeIv,
      @NonNull ShapeableImageView fHomeChangeProfile, @NonNull DialogDropPinBinding fHomeDropPinDialog,
      @NonNull MaterialTextView fHomeEmptyTv, @NonNull FragmentContainerView fHomeMap,
      @NonNull ShapeableImageView fHomeMapDelmLogoDescIv, @NonNull ShapeableImageView fHomeMapDelmLogoIv,
      @NonNull ShapeableImageView fHomeMyLocationIv, @NonNull DialogNewRouteBinding fHomeNewRouteDialog,
      @NonNull RecyclerView fHomeRv, @NonNull Delm8SearchView fHomeSearchView,
      @NonNull ShapeableImageView fHomeZoomOutIv, @NonNull AppCompatImageView lvHighLightDropPin) {
    // The superclass gets the same argument list in the same order. Adding, removing or reordering
    // a view means changing this call and the field assignments below together, or the two classes
    // would pair different views with the same position.
    super(rootView, fHomeChangeMapTypeIv, fHomeChangeProfile, fHomeDropPinDialog, fHomeEmptyTv, fHomeMap,
        fHomeMapDelmLogoDescIv, fHomeMapDelmLogoIv, fHomeMyLocationIv, fHomeNewRouteDialog, fHomeRv, fHomeSearchView,
        fHomeZoomOutIv, lvHighLightDropPin);
    // Each field repeats what the superclass already received, so both names lead to the same
    // instance.
    this.fHomeChangeMapTypeIv = fHomeChangeMapTypeIv;
    this.fHomeChangeProfile = fHomeChangeProfile;
    this.fHomeDropPinDialog = fHomeDropPinDialog;
    this.fHomeEmptyTv = fHomeEmptyTv;
    this.fHomeMap = fHomeMap;
    this.fHomeMapDelmLogoDescIv = fHomeMapDelmLogoDescIv;
    this.fHomeMapDelmLogoIv = fHomeMapDelmLogoIv;
    this.fHomeMyLocationIv = fHomeMyLocationIv;
    this.fHomeNewRouteDialog = fHomeNewRouteDialog;
    this.fHomeRv = fHomeRv;
    this.fHomeSearchView = fHomeSearchView;
    this.fHomeZoomOutIv = fHomeZoomOutIv;
    this.lvHighLightDropPin = lvHighLightDropPin;
  }
}
