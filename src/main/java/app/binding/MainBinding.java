/*
 * Gathers the main screen's views under a ConstraintLayout: image controls, a
 * FragmentContainerView, a search view with its results list, an empty-state text, logos, a
 * drop-pin image and two nested bindings. The constructor only copies its arguments into public
 * final fields. Two arguments each fill two fields, so those field pairs always refer to the same
 * objects.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * dropPinBinding and newRouteBinding are whole nested bindings, not views. Their views are reached
 * through their own fields and getRoot().
 */
public class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView mapTypeImage;

  @NonNull
  public final ShapeableImageView travelProfileImage;

  @NonNull
  public final DropPinBinding dropPinBinding;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final ShapeableImageView logoDescImage;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final ShapeableImageView myLocationImage;

  @NonNull
  public final DetailsPanelBinding newRouteBinding;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final Delm8SearchView searchView;

  @NonNull
  public final ShapeableImageView zoomOutImage;

  @NonNull
  public final AppCompatImageView dropPinImage;

  /**
   * The same drop-pin sheet and drop-pin image as dropPinBinding and dropPinImage, under the names
   * the map's camera listeners use.
   */
  @NonNull
  public final DropPinBinding dropPinLayout;

  /**
   * pinImage is also set from ivDropPin, so it is the same view as dropPinImage. A change made
   * through one name shows through the other.
   */
  @NonNull
  public final AppCompatImageView pinImage;

  /**
   * Most of the image controls are ShapeableImageViews and share a type. Swapping the map-type,
   * travel-profile, logo, my-location or zoom arguments still compiles but binds the wrong view.
   */
  public MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ibtnMapTypeBtn, @NonNull ShapeableImageView ibtnTravelProfileBtn,
      @NonNull DropPinBinding rlDropPinOverlay, @NonNull MaterialTextView txtEmpty,
      @NonNull FragmentContainerView fcvMapfragmentContainer, @NonNull ShapeableImageView ivLogoDesc,
      @NonNull ShapeableImageView ivLogo, @NonNull ShapeableImageView ibtnMyLocationBtn,
      @NonNull DetailsPanelBinding newRouteSheet, @NonNull RecyclerView lvAutoCompleteValues,
      @NonNull Delm8SearchView etAutoComplSearch, @NonNull ShapeableImageView ibtnZoomOutBtn,
      @NonNull AppCompatImageView ivDropPin) {
    this.root = rootView;
    this.mapTypeImage = ibtnMapTypeBtn;
    this.travelProfileImage = ibtnTravelProfileBtn;
    this.dropPinBinding = rlDropPinOverlay;
    this.emptyText = txtEmpty;
    this.mapContainer = fcvMapfragmentContainer;
    this.logoDescImage = ivLogoDesc;
    this.logoImage = ivLogo;
    this.myLocationImage = ibtnMyLocationBtn;
    this.newRouteBinding = newRouteSheet;
    this.resultsList = lvAutoCompleteValues;
    this.searchView = etAutoComplSearch;
    this.zoomOutImage = ibtnZoomOutBtn;
    this.dropPinImage = ivDropPin;
    this.dropPinLayout = rlDropPinOverlay;
    this.pinImage = ivDropPin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
