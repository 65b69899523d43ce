/*
 * Keeps a caller-owned Ref.IntRef in step with the home map bottom sheet, so the caller can read
 * the last state handled. A collapse records the state, resets two calls on the map if one exists,
 * and hides the drop pin. An expand acts only when it follows a recorded collapse. It then applies
 * BottomDialogSettingsUI(true, true) and, if a map is present, posts a MarkerPositionRunnable
 * built from the current map centre. Other states, such as dragging or settling, leave everything
 * unchanged.
 */
package app.home.map;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import app.binding.MainBinding;
import com.zalrilia.routeplanner.data.entity.presentation.dialog.BottomDialogSettingsUI;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Ref;
import androidx.viewbinding.ViewBinding;

/**
 * Bottom-sheet callback that keeps routeState.state in step with the sheet. It also turns the map
 * listeners and drop-pin image off on collapse and applies the expanded layout.
 */
public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The expand branch checks this for STATE_COLLAPSED. If the caller starts it at any other
     * value, expands are ignored until the first collapse.
     */
    public final Ref.IntRef routeState;
    public final HomeMapFragment fragment;

    public SheetStateListener(Ref.IntRef routeState, HomeMapFragment fragment) {
        this.routeState = routeState;
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int state) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        switch (state) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                // Recording the collapse is what arms the next expand.
                routeState.element = state;
                oc.a_2 googleMap = fragment.googleMap;
                // With no map yet, only the drop-pin image is hidden.
                if (googleMap != null) {
                    googleMap.d(null);
                    googleMap.c(null);
                }
                HomeMapFragment.requireBinding(fragment).dropPinImage.setVisibility(View.GONE);
            break;
            case BottomSheetBehavior.STATE_EXPANDED:
                // only react when the sheet was expanded from the collapsed state
                if (routeState.element == BottomSheetBehavior.STATE_COLLAPSED) {
                    // This is updated before the layout work, so a second EXPANDED event with no
                    // collapse in between does nothing.
                    routeState.element = state;
                    HomeMapFragment.Companion companion = HomeMapFragment.companion;
                    fragment.applyBottomDialogSettings(new BottomDialogSettingsUI(true, true));
                    oc.a_2 googleMap2 = fragment.googleMap;
                    if (googleMap2 != null) {
                        // The centre is read now and captured by the runnable, so it reflects the
                        // map at the moment of expansion.
                        LatLng mapCenter = fragment.getMapCenter(googleMap2);
                        ViewBinding viewBinding = fragment.viewBinding;
                        Intrinsics.checkNotNull(viewBinding);
                        MainBinding binding = (MainBinding) viewBinding;
                        AppCompatImageView dropPinImage = binding.dropPinImage;
                        // Posting defers the marker work to a later turn of the UI thread's queue
                        // instead of running it inside this callback.
                        dropPinImage.post(new MarkerPositionRunnable(dropPinImage, googleMap2, mapCenter,
                                bottomSheet, binding, fragment));
                    }
                }
            break;
        }
    }

    /**
     * Slide progress is ignored; only settled state changes matter.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
}
