/*
 * Drives the home map screen, switching between a search layout for a single destination and a
 * route layout that draws the current route's stops as numbered pin markers and its path as a
 * polyline. State comes from HomeMapViewModel, taken lazily from the activity's ViewModelStore,
 * through the observer references registered in onViewCreated and through showSingleDestination
 * and showRoutePlanner. The map object arrives later in b, so googleMap stays null until then and
 * every map-dependent step checks it. The view binding, both bottom-sheet behaviors, the markers
 * map and the polyline are state shared by these methods.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemListener;
import app.ui.callback.MapTypeListener;
import app.ui.callback.TravelModeListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.common.type.MapType;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.dialog.BottomDialogSettingsUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;
import com.zalrilia.routeplanner.presentation.base.viewmodel.BaseManageRouteViewModel$Companion$RouteDetailsNavigation;
import com.zalrilia.routeplanner.presentation.home.dialog.ChooseTravelProfileDialogFragment;
import com.zalrilia.routeplanner.presentation.home.dialog.SameCoordinateBottomSheetDialog;
import com.zalrilia.routeplanner.presentation.home.dialog.choose_map_type.ChooseMapTypeDialogFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.map.adapter.AddressPostCodeAdapter;
import com.zalrilia.routeplanner.presentation.route.RouteDetailsActivity;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;
import com.zalrilia.routeplanner.presentation.view.NumericPinView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.DialogDropPinBinding;
import databinding.DialogNewRouteBinding;
import databinding.FragmentHomeMapBinding;

import presentation.decoration.SpacingItemDecoration;

import app.common.AppUtils;
import app.fragment.RunSafelyKt;

import hashutil.StringFormatter;

import kotlin.jvm.internal.Ref;

import garvefen.UiState;

import app.util.text.SharedUtils;

import floatingwindow.FloatingWindow;

import app.home.map.AddFavouriteAddress;
import app.home.map.BottomSheetStateCallback;
import app.home.map.HomeMapActionClickListener;
import app.home.map.HomeMapDialogClickListener;
import app.home.map.HomeMapRouteClickListener;
import app.home.map.HomeMapSettingsClickListener;
import app.home.map.HomeMapViewModel;
import app.home.map.MapTypeSetupLambda;
import app.home.map.PointComparator;
import app.home.map.RouteModeSetupLambda;
import app.home.map.SearchTextListener;
import app.home.map.SheetStateListener;
import app.home.map.UpdateMapType;
import app.home.map.ZoomOutRouteLambda;

import app.stop.list.StopListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.listeners.ActivityResultDispatcher;
import app.listeners.ActivityResultRouter;
import app.listeners.CallbackDispatcher;

import app.network.RouteOverlayHandler;

import tasks.ReadyCallback;

import app.ui.base.ViewClickListener;

import dimens.DpConverter;

import app.route.viewmodel.BaseViewModel;

public final class HomeMapFragment extends BaseManageRouteFragment implements oc.c_2, ItemListener {

    /**
     * Holds the newInstance factory that builds this fragment with its route arguments.
     */
    public static final Companion Companion = new Companion(null);
    /** The same companion under the names the activity and the map's listeners use. */
    public static final Companion companion = Companion;
    public static final Companion companion2 = Companion;
    /**
     * Vertical gap between result rows, converted from 8 dp to pixels once when the class loads.
     */
    public static final int itemSpacing = DpConverter.dpToPx(8);
    /**
     * Outer padding for the result list, 16 dp in pixels, passed together with itemSpacing to
     * SpacingItemDecoration.
     */
    public static final int itemPadding = DpConverter.dpToPx(16);
    /**
     * Resolved on the first getMapViewModel call, which needs an attached activity because the
     * initializer calls requireActivity.
     */
    public final kotlin.Lazy mapViewModel;
    /**
     * Created on first use by AddressAdapterInitializer, so the fragment and AddressesReference
     * share one adapter instance.
     */
    public final kotlin.Lazy addressAdapter;
    /**
     * Maps each marker added in showTempRoute to the route point it shows; showTempRoute empties
     * it before adding new markers, and clearMarkers reads its keys.
     */
    public final HashMap<qc.f_2, IPoint> markers;
    public final TravelModeListener travelProfileListener;
    public final MapTypeListener mapTypeListener;
    /**
     * Launchers for the three route-details screens; each is registered with its own result
     * callback, so results come back to separate handlers depending on which screen was opened.
     */
    public final ActivityResultLauncher<Intent> createRouteLauncher;
    public final ActivityResultLauncher<Intent> savedRouteLauncher;
    public final ActivityResultLauncher<Intent> listRouteLauncher;
    /**
     * The route line currently on the map, or null when none is drawn; clearPolyline always resets
     * it to null.
     */
    public qc.i_2 polyline;
    /**
     * Null until b receives the map, so any handler that runs earlier (map type, user location,
     * zoom-out, markers) skips its map work.
     */
    public oc.a_2 googleMap;
    /**
     * Behavior of the new-route sheet, set in onViewCreated; onViewCreated expands it and
     * applyBottomDialogSettings later changes its state.
     */
    public BottomSheetBehavior<LinearLayoutCompat> bottomSheetBehavior;
    /**
     * Behavior of the drop-pin sheet, set in onViewCreated; read through getDropBottomSheet, which
     * throws while it is still null.
     */
    public BottomSheetBehavior<LinearLayoutCompat> dropBottomSheetBehavior;
    /**
     * The last animation started by animateDropPinViews, kept so onPause and onResume can pause
     * and resume it; null until the first run.
     */
    public AnimatorSet dropAnimator;

    public HomeMapFragment() {
        // Repeats what ViewModelProvider.get does: it builds the default key from the class's
        // canonical name, reuses the model stored under that key in the activity's store, or
        // creates one with the fragment's factory and stores it. Because the store belongs to the
        // activity, the same HomeMapViewModel is shared with anything else in that activity that
        // uses the same key.
        final class MapViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ViewModelStoreOwner requireActivity = HomeMapFragment.this.requireActivity();
                ViewModelProvider.Factory mViewModelFactory = HomeMapFragment.this.getViewModelFactory();
                ViewModelStore store = requireActivity.getViewModelStore();
                String canonicalName = HomeMapViewModel.class.getCanonicalName();
                // getCanonicalName is null for local and anonymous classes, so no key could be
                // built for them.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                final String VIEW_MODEL_ID = StringFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel t = store.get(VIEW_MODEL_ID);
                if (HomeMapViewModel.class.isInstance(t)) {
                    // A reused model is handed to an OnRequeryFactory so that factory can refresh
                    // it; other factories are not called again.
                    if (mViewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) mViewModelFactory).onRequery(t);
                    }
                } else {
                    // Created only on a miss or a type mismatch under the key, and then stored so
                    // later lookups find it.
                    t = mViewModelFactory.create(HomeMapViewModel.class);
                    store.put(VIEW_MODEL_ID, t);
                }
                return (HomeMapViewModel) t;
            }

            public MapViewModelInitializer() {
                super(0);
            }
        }
        mapViewModel = kotlin.LazyKt.lazy(new MapViewModelInitializer());
        // The Activity Result API requires registration before the fragment reaches CREATED, which
        // is why all three launchers are created here in the constructor and not when they are
        // launched.
        ActivityResultLauncher createRoute = registerForActivityResult(new e.c_2(0), new ActivityResultRouter(this, 2));
        createRouteLauncher = createRoute;
        ActivityResultLauncher savedRoute = registerForActivityResult(new e.c_2(0), new CallbackDispatcher(this, 2));
        savedRouteLauncher = savedRoute;
        ActivityResultLauncher listRoute = registerForActivityResult(new e.c_2(0), new ActivityResultDispatcher(this, 3));
        listRouteLauncher = listRoute;
        // Receives the choice from ChooseMapTypeDialogFragment; cancel, dismiss and retry do
        // nothing.
        mapTypeListener = new MapTypeListener() {
            @Override
            public void onMapTypeSelected(MapType type) {
                HomeMapViewModel mapViewModel = getMapViewModel();
                Objects.requireNonNull(mapViewModel);
                IUserSettings iUserSettings = mapViewModel.userSettings;
                // Nothing is saved while the user settings have not loaded, so a choice made then
                // is dropped.
                if (iUserSettings == null) {
                    return;
                }
                mapViewModel.executeOnUI(new UpdateMapType(mapViewModel, iUserSettings, type, null));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onRetry() {
            }
        };
        travelProfileListener = new TravelModeListener() {
            @Override
            public void onTravelModeSelected(RendaRixMode mode) {
                // The driving flag is true only for RendaRixMode.Driving. The profile button icon
                // follows the chosen mode.
                getUserPrefs().setRendaRixMode(mode);
                getUserPrefs().setDriving(mode == RendaRixMode.Driving);
                AppCompatImageView changeProfile = requireBinding(HomeMapFragment.this).fHomeChangeProfile;
                changeProfile.setImageDrawable(ContextCompat.getDrawable(requireContext(), mode.getImg()));
            }

            @Override
            public void onAddressChanged(String address) {
                // Shows the address as the message of a simple alert whose two actions are the
                // shared no-op lambdas, so closing it changes nothing.
                BaseFragment.showSimpleAlertDialog(HomeMapFragment.this, null, address, null, null, NoOpAction.instance,
                        NoOpDismissAction.instance, 13, null);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onRetry() {
            }
        };
        // Runs once through the lazy delegate and passes this fragment as the adapter's item
        // listener, so row events come back to the onItem methods below.
        final class AddressAdapterInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new AddressPostCodeAdapter(null, HomeMapFragment.this, AddressPostCodeAdapter.Type.Favourite, 1);
            }

            public AddressAdapterInitializer() {
                super(0);
            }
        }

        addressAdapter = kotlin.LazyKt.lazy(new AddressAdapterInitializer());
        markers = new HashMap<>();
    }

    /**
     * Throws NullPointerException when the base class holds no binding, so callers must run only
     * while the fragment's view exists.
     */
    public static final FragmentHomeMapBinding requireBinding(HomeMapFragment fragment) {
        androidx.viewbinding.ViewBinding viewBinding = fragment.viewBinding;
        Objects.requireNonNull(viewBinding);
        return (FragmentHomeMapBinding) viewBinding;
    }

    /** requireBinding under the name the bottom-sheet callback uses. */
    public static final FragmentHomeMapBinding getViewBinding(HomeMapFragment fragment) {
        return requireBinding(fragment);
    }

    /**
     * Each required child is looked up in turn; a null result breaks out of the labelled block to
     * the throw at the end, which names the id that missingId held at that moment. Assigning
     * missingId before each lookup is what makes that name correct.
     */
    @Override
    public androidx.viewbinding.ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_home_map, parent, false);
        // The id is recorded before each lookup so a missing view can be reported by name.
        int missingId = R.id.fHomeChangeMapTypeIv;
        bind:
        {
            ShapeableImageView fHomeChangeMapTypeIv = (ShapeableImageView) c3.b_2.b0(view, R.id.fHomeChangeMapTypeIv);
            if (fHomeChangeMapTypeIv == null) {
                break bind;
            }
            missingId = R.id.fHomeChangeProfile;
            ShapeableImageView fHomeChangeProfile = (ShapeableImageView) c3.b_2.b0(view, R.id.fHomeChangeProfile);
            if (fHomeChangeProfile == null) {
                break bind;
            }
            missingId = R.id.fHomeDropPinDialog;
            View fHomeDropPinDialog = c3.b_2.b0(view, R.id.fHomeDropPinDialog);
            if (fHomeDropPinDialog == null) {
                break bind;
            }
            // The drop-pin include is bound as a whole, so a failure inside it comes from
            // DialogDropPinBinding.bind and not from the missingId report below.
            DialogDropPinBinding dropPinBinding = DialogDropPinBinding.bind(fHomeDropPinDialog);
            missingId = R.id.fHomeEmptyTv;
            MaterialTextView fHomeEmptyTv = (MaterialTextView) c3.b_2.b0(view, R.id.fHomeEmptyTv);
            if (fHomeEmptyTv == null) {
                break bind;
            }
            missingId = R.id.fHomeMap;
            FragmentContainerView fHomeMap = (FragmentContainerView) c3.b_2.b0(view, R.id.fHomeMap);
            if (fHomeMap == null) {
                break bind;
            }
            missingId = R.id.fHomeMapDelmLogoDescIv;
            ShapeableImageView fHomeMapDelmLogoDescIv = (ShapeableImageView) c3.b_2.b0(view, R.id.fHomeMapDelmLogoDescIv);
            if (fHomeMapDelmLogoDescIv == null) {
                break bind;
            }
            missingId = R.id.fHomeMapDelmLogoIv;
            ShapeableImageView fHomeMapDelmLogoIv = (ShapeableImageView) c3.b_2.b0(view, R.id.fHomeMapDelmLogoIv);
            if (fHomeMapDelmLogoIv == null) {
                break bind;
            }
            missingId = R.id.fHomeMyLocationIv;
            ShapeableImageView fHomeMyLocationIv = (ShapeableImageView) c3.b_2.b0(view, R.id.fHomeMyLocationIv);
            if (fHomeMyLocationIv == null) {
                break bind;
            }
            missingId = R.id.fHomeNewRouteDialog;
            View fHomeNewRouteDialog = c3.b_2.b0(view, R.id.fHomeNewRouteDialog);
            if (fHomeNewRouteDialog == null) {
                break bind;
            }
            DialogNewRouteBinding newRouteBinding = null;
            // The new-route include is checked in its own labelled block with its own id tracker,
            // so a missing child is reported by the name found inside that include.
            int dialogMissingId = R.id.dnrAddStopBtn;
            dialog:
            {
                MaterialTextView dnrAddStopBtn = (MaterialTextView) c3.b_2.b0(fHomeNewRouteDialog, R.id.dnrAddStopBtn);
                if (dnrAddStopBtn == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrButtonGroupLlc;
                LinearLayoutCompat dnrButtonGroupLlc = (LinearLayoutCompat) c3.b_2.b0(fHomeNewRouteDialog,
                        R.id.dnrButtonGroupLlc);
                if (dnrButtonGroupLlc == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrListBtn;
                MaterialTextView dnrListBtn = (MaterialTextView) c3.b_2.b0(fHomeNewRouteDialog, R.id.dnrListBtn);
                if (dnrListBtn == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrNameTv;
                MaterialTextView dnrNameTv = (MaterialTextView) c3.b_2.b0(fHomeNewRouteDialog, R.id.dnrNameTv);
                if (dnrNameTv == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrNewRouteBtn;
                MaterialButton dnrNewRouteBtn = (MaterialButton) c3.b_2.b0(fHomeNewRouteDialog, R.id.dnrNewRouteBtn);
                if (dnrNewRouteBtn == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrOptimizeBtn;
                MaterialTextView dnrOptimizeBtn = (MaterialTextView) c3.b_2.b0(fHomeNewRouteDialog, R.id.dnrOptimizeBtn);
                if (dnrOptimizeBtn == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrPrimaryActionsLlc;
                LinearLayoutCompat dnrPrimaryActionsLlc = (LinearLayoutCompat) c3.b_2.b0(fHomeNewRouteDialog,
                        R.id.dnrPrimaryActionsLlc);
                if (dnrPrimaryActionsLlc == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrRootCr;
                LinearLayoutCompat dnrRootCr = (LinearLayoutCompat) c3.b_2.b0(fHomeNewRouteDialog, R.id.dnrRootCr);
                if (dnrRootCr == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrRoutePlannerBtn;
                MaterialTextView dnrRoutePlannerBtn = (MaterialTextView) c3.b_2.b0(fHomeNewRouteDialog,
                        R.id.dnrRoutePlannerBtn);
                if (dnrRoutePlannerBtn == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrSavedRouteBtn;
                MaterialButton dnrSavedRouteBtn = (MaterialButton) c3.b_2.b0(fHomeNewRouteDialog, R.id.dnrSavedRouteBtn);
                if (dnrSavedRouteBtn == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrSecondaryActionsLlc;
                LinearLayoutCompat dnrSecondaryActionsLlc = (LinearLayoutCompat) c3.b_2.b0(fHomeNewRouteDialog,
                        R.id.dnrSecondaryActionsLlc);
                if (dnrSecondaryActionsLlc == null) {
                    break dialog;
                }
                dialogMissingId = R.id.dnrSingleDestinationBtn;
                MaterialTextView dnrSingleDestinationBtn = (MaterialTextView) c3.b_2.b0(fHomeNewRouteDialog,
                        R.id.dnrSingleDestinationBtn);
                if (dnrSingleDestinationBtn == null) {
                    break dialog;
                }
                dialogMissingId = R.id.imgDropDown;
                AppCompatImageView imgDropDown = (AppCompatImageView) c3.b_2.b0(fHomeNewRouteDialog, R.id.imgDropDown);
                if (imgDropDown == null) {
                    break dialog;
                }
                // The include's root must be a CoordinatorLayout, otherwise this cast throws
                // ClassCastException.
                newRouteBinding = new DialogNewRouteBinding((CoordinatorLayout) fHomeNewRouteDialog, dnrAddStopBtn,
                        dnrButtonGroupLlc, dnrListBtn, dnrNameTv, dnrNewRouteBtn, dnrOptimizeBtn, dnrPrimaryActionsLlc,
                        dnrRootCr, dnrRoutePlannerBtn, dnrSavedRouteBtn, dnrSecondaryActionsLlc,
                        dnrSingleDestinationBtn, imgDropDown);
            }
            // newRouteBinding stays null only when the dialog block was left early, so reaching
            // this check means one of its children was missing.
            if (newRouteBinding == null) {
                String resourceName = fHomeNewRouteDialog.getResources().getResourceName(dialogMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            missingId = R.id.fHomeRv;
            RecyclerView fHomeRv = (RecyclerView) c3.b_2.b0(view, R.id.fHomeRv);
            if (fHomeRv == null) {
                break bind;
            }
            missingId = R.id.fHomeSearchView;
            Delm8SearchView fHomeSearchView = (Delm8SearchView) c3.b_2.b0(view, R.id.fHomeSearchView);
            if (fHomeSearchView == null) {
                break bind;
            }
            missingId = R.id.fHomeZoomOutIv;
            ShapeableImageView fHomeZoomOutIv = (ShapeableImageView) c3.b_2.b0(view, R.id.fHomeZoomOutIv);
            if (fHomeZoomOutIv == null) {
                break bind;
            }
            missingId = R.id.lvHighLightDropPin;
            AppCompatImageView lvHighLightDropPin = (AppCompatImageView) c3.b_2.b0(view, R.id.lvHighLightDropPin);
            if (lvHighLightDropPin == null) {
                break bind;
            }
            // Reached only when every lookup succeeded, and the layout's root must be a
            // ConstraintLayout for this cast to succeed.
            return new FragmentHomeMapBinding((ConstraintLayout) view, fHomeChangeMapTypeIv, fHomeChangeProfile,
                    dropPinBinding, fHomeEmptyTv, fHomeMap, fHomeMapDelmLogoDescIv, fHomeMapDelmLogoIv,
                    fHomeMyLocationIv, newRouteBinding, fHomeRv, fHomeSearchView, fHomeZoomOutIv, lvHighLightDropPin);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = requireActivity();
        // When the host is not an AppCompatActivity the method returns early and the action bar is
        // left as it is.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity == null) {
            return;
        }
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            // Both title and subtitle are cleared so the bar shows no text above the map.
            supportActionBar.setTitle(null);
            supportActionBar.setSubtitle(null);
        }
        new Geocoder(appCompatActivity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the child map fragment is missing or of another type, no map is ever requested and
        // googleMap stays null for the fragment's life.
        Fragment mapFragmentRef = getChildFragmentManager().findFragmentById(R.id.fHomeMap);
        SupportMapFragment mapFragment = mapFragmentRef instanceof SupportMapFragment ? (SupportMapFragment) mapFragmentRef : null;
        if (mapFragment != null) {
            // Requests the map; queued until the map delegate exists.
            sb.o_2.e("getMapAsync must be called on the main thread.");
            oc.l_2 mapLifecycle = mapFragment.c;
            ac.c_2 lifecycleDelegate = mapLifecycle.a;
            // With a delegate present the callback is registered at once; otherwise this fragment
            // is added to a list that is handled later.
            if (lifecycleDelegate != null) {
                oc.k_2 mapFragmentDelegate = (oc.k_2) lifecycleDelegate;
                try {
                    mapFragmentDelegate.b.C0(new oc.j_2(this));
                } catch (RemoteException e2) {
                    throw new o5.a_2(e2);
                }
            } else {
                mapLifecycle.h.add(this);
            }
        }
        HomeMapViewModel viewModel = getMapViewModel();
        // Each reference takes this fragment as its receiver and handles one view-model stream;
        // they are registered after the map request, so any that fire before the map arrives find
        // googleMap null.
        SharedUtils.observe(this, viewModel.addresses, new AddressesReference(this));
        SharedUtils.observe(this, viewModel.bottomDialogSettings, new BottomDialogSettingsReference(this));
        SharedUtils.observe(this, viewModel.savedRoutesBtnEnabled, new SavedRoutesEnabledReference(this));
        SharedUtils.observe(this, viewModel.userLocation, new UserLocationReference(this));
        SharedUtils.observe(this, viewModel.zoomOutRoute, new ZoomOutRouteReference(this));
        SharedUtils.observe(this, viewModel.mapType, new MapTypeReference(this));
        SharedUtils.observe(this, viewModel.stopAlreadyExist, new StopAlreadyExistReference(this));
        SharedUtils.observe(this, viewModel.stopsAdded, new StopsAddedReference(this));
        SharedUtils.observe(this, viewModel.confirmDrop, new ConfirmDropReference(this));
        SharedUtils.observe(this, viewModel.requestReviewPrompt, new ReviewPromptReference(this));
        SharedUtils.observe(this, viewModel.restoreAllRoute, new RestoreAllRouteReference(this));

        requireBinding(this).fHomeSearchView.setOnSearchClick(new SearchTextListener(this));
        View myLocationImage = requireBinding(this).fHomeMyLocationIv;
        ViewGroup.LayoutParams layoutParams = myLocationImage.getLayoutParams();
        ViewGroup.MarginLayoutParams marginsLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Falls back to a top margin of 0 when the button's layout params carry no margins.
        int marginTop = marginsLayoutParams != null ? marginsLayoutParams.topMargin : 0;
        FragmentActivity activity = requireActivity();
        // Push the button below the status bar.
        f.f_2.o(myLocationImage, null, AppUtils.getStatusBarHeight(activity) + marginTop, null, null, 13);
        RecyclerView resultRv = requireBinding(this).fHomeRv;
        resultRv.setAdapter(getAddressAdapter());
        resultRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Uses itemSpacing between rows and itemPadding around the list.
        resultRv.addItemDecoration(new SpacingItemDecoration(itemSpacing, itemPadding, false, 4));
        c3.b_2.C(resultRv, null, 1);

        DialogNewRouteBinding newRouteBinding = requireBinding(this).fHomeNewRouteDialog;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(newRouteBinding.dnrRootCr);
        bottomSheetBehavior = behavior;
        // The integer given to each listener selects which action it performs, so the same
        // listener class serves several buttons: route listener 1 is single destination, 2 is add
        // stop and 0 is zoom-out.
        newRouteBinding.dnrSingleDestinationBtn.setOnClickListener(new HomeMapRouteClickListener(this, 1));
        newRouteBinding.dnrRoutePlannerBtn.setOnClickListener(new HomeMapActionClickListener(this, 1));
        newRouteBinding.dnrNewRouteBtn.setOnClickListener(new HomeMapDialogClickListener(this, 1));
        newRouteBinding.dnrSavedRouteBtn.setOnClickListener(new HomeMapSettingsClickListener(this, 1));
        newRouteBinding.dnrAddStopBtn.setOnClickListener(new HomeMapRouteClickListener(this, 2));
        newRouteBinding.dnrOptimizeBtn.setOnClickListener(new HomeMapActionClickListener(this, 2));
        newRouteBinding.dnrListBtn.setOnClickListener(new HomeMapDialogClickListener(this, 2));

        BottomSheetBehavior<LinearLayoutCompat> newRouteSheet = bottomSheetBehavior;
        BottomSheetStateCallback bottomSheetCallback = new BottomSheetStateCallback(this);
        newRouteSheet.addBottomSheetCallback(bottomSheetCallback);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the new-route sheet starts open.
        bottomSheetBehavior.setState(3);

        FragmentHomeMapBinding binding = requireBinding(this);
        BottomSheetBehavior dropBehavior = BottomSheetBehavior.from(binding.fHomeDropPinDialog.ddpRootCr);
        // This must be assigned before getDropBottomSheet is called just below, because that
        // getter throws while the field is null.
        dropBottomSheetBehavior = dropBehavior;
        Ref.IntRef lastState = new Ref.IntRef();
        // The state shared with SheetStateListener starts at 4, collapsed, and the listener reads
        // and updates it as the sheet moves.
        lastState.element = 4;
        // Hideable lets the drop-pin sheet be moved to the hidden state, not only collapsed.
        getDropBottomSheet().setHideable(true);
        BottomSheetBehavior<LinearLayoutCompat> dropBottomSheet = getDropBottomSheet();
        SheetStateListener sheetCallback = new SheetStateListener(lastState, this);
        dropBottomSheet.addBottomSheetCallback(sheetCallback);
        DialogDropPinBinding dropPinBinding = binding.fHomeDropPinDialog;
        dropPinBinding.closeButton.setOnClickListener(new HomeMapSettingsClickListener(this, 2));
        // The OK handler gets the binding as well as the fragment.
        dropPinBinding.okButton.setOnClickListener(new ViewClickListener(this, binding, 3));

        requireBinding(this).fHomeZoomOutIv.setOnClickListener(new HomeMapRouteClickListener(this, 0));
        requireBinding(this).fHomeMyLocationIv.setOnClickListener(new HomeMapActionClickListener(this, 0));
        requireBinding(this).fHomeChangeMapTypeIv.setOnClickListener(new HomeMapDialogClickListener(this, 0));
        requireBinding(this).fHomeChangeProfile.setOnClickListener(new HomeMapSettingsClickListener(this, 0));
    }

    @Override
    public void b(oc.a_2 googleMap) {
        this.googleMap = googleMap;
        dh.c_2 uiSettings;
        try {
            // The settings wrapper is created on the first call and cached on the map object, so
            // later calls reuse it.
            if (googleMap.b == null) {
                googleMap.b = new dh.c_2(googleMap.a.v0(), 6);
            }
            uiSettings = googleMap.b;
        } catch (RemoteException e2) {
            throw new o5.a_2(e2);
        }
        Objects.requireNonNull(uiSettings);
        try {
            ((pc.g_2) uiSettings.d).w0(false);
        } catch (RemoteException e2) {
            throw new o5.a_2(e2);
        }
        try {
            ((pc.g_2) uiSettings.d).D(false);
        } catch (RemoteException e2) {
            throw new o5.a_2(e2);
        }
        try {
            ((pc.g_2) uiSettings.d).f0(false);
        } catch (RemoteException e2) {
            throw new o5.a_2(e2);
        }

        CallbackDispatcher cameraCallback = new CallbackDispatcher(this, 11);
        try {
            googleMap.a.y0(new oc.f_2(cameraCallback));
        } catch (RemoteException e2) {
            throw new o5.a_2(e2);
        }
        ReadyCallback readyCallback = new ReadyCallback(this, 5);
        try {
            googleMap.a.L(new oc.g_2(readyCallback));
        } catch (RemoteException e2) {
            throw new o5.a_2(e2);
        }

        // Runs only after googleMap is set, so a granted permission can turn on the location layer
        // through enableMyLocation.
        requestLocationAndNotificationPermissions();
        HomeMapViewModel mapViewModel = getMapViewModel();
        Objects.requireNonNull(mapViewModel);
        mapViewModel.executeOnUI(new MapTypeSetupLambda(mapViewModel, null));
        Bundle arguments = getArguments();
        String string = arguments == null ? null : arguments.getString("shared_route_string");
        // A shared route string takes priority: the view model is asked to navigate to route
        // creation, the arguments are cleared and the route-mode setup below is skipped.
        if (string != null) {
            getMapViewModel().navigateToCreateRoute();
            Bundle arguments2 = getArguments();
            if (arguments2 == null) {
                return;
            }
            arguments2.clear();
            return;
        }
        Bundle arguments3 = getArguments();
        // route.key is null when the fragment was built without one, and that null is passed on to
        // RouteModeSetupLambda unchanged.
        String string2 = arguments3 == null ? null : arguments3.getString("route.key");
        HomeMapViewModel mapViewModel2 = getMapViewModel();
        Objects.requireNonNull(mapViewModel2);
        mapViewModel2.executeOnUI(new RouteModeSetupLambda(mapViewModel2, string2, false, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // dropAnimator is null until the first drop-pin animation runs, and then there is nothing
        // to resume.
        AnimatorSet set = this.dropAnimator;
        if(set == null) {
            return;
        }
        set.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        AnimatorSet set = this.dropAnimator;
        if(set == null) {
            return;
        }
        set.pause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The overlay is held in a static field, so it is removed here only if one is currently
        // showing.
        FloatingWindow floatingWindow = RouteOverlayHandler.overlay;
        if(floatingWindow != null) {
            floatingWindow.removeWindow(false);
        }
    }

    @Override
    public void enableMyLocation() {
        // Both checks must pass: without permission or without a map the method returns and the
        // location service is not started.
        if (!hasLocationPermission()) {
            return;
        }
        oc.a_2 map = googleMap;
        if (map == null) {
            return;
        }
        try {
            map.a.F0(true);
        } catch (RemoteException e2) {
            throw new o5.a_2(e2);
        }
        startLocationService();
    }

    /**
     * The first call runs MapViewModelInitializer; later calls return the same instance.
     */
    public HomeMapViewModel getMapViewModel() {
        return (HomeMapViewModel) mapViewModel.getValue();
    }

    @Override
    public BaseViewModel getFragmentViewModel() {
        return getMapViewModel();
    }

    @Override
    public void handleSimpleEvent(UiState.ShowDialog event) {
        // Handles the dialog events this screen owns and passes all others to the base class.
        switch (event.event) {
            case ChooseMapType: {
                FragmentManager childFragmentManager = getChildFragmentManager();
                IUserSettings userSettings = getMapViewModel().userSettings;
                // The map-type dialog receives null as the current type while the user settings
                // have not loaded.
                MapType currentMapType = userSettings != null ? userSettings.getMapType() : null;
                DialogFragment newInstance = new ChooseMapTypeDialogFragment(currentMapType, mapTypeListener);
                // Style 1 is DialogFragment.STYLE_NO_TITLE, with a theme that sets the dialog's
                // width.
                newInstance.setStyle(1, R.style.Theme_Delm8_90PercentWidthTransparentDialog);
                newInstance.show(childFragmentManager, "ChooseMapTypeDialogFragment");
                return;
            }
            case ChooseTravelProfileType: {
                FragmentManager childFragmentManager = getChildFragmentManager();
                RendaRixMode rendaRixMode = getUserPrefs().getRendaRixMode();
                NavigationMap currentNavMap = getMapViewModel().getNavigationMap();
                TravelModeListener travelModeListener = travelProfileListener;
                DialogFragment chooseTravelProfileDialogFragment = new ChooseTravelProfileDialogFragment(rendaRixMode, currentNavMap, travelModeListener);
                chooseTravelProfileDialogFragment.setStyle(1, R.style.Theme_Delm8_50PercentWidthTransparentDialog);
                chooseTravelProfileDialogFragment.show(childFragmentManager, "ChooseTravelProfileDialogFragment");
                return;
            }
            case MaxLocationSearchReached: {
                // The three limit cases each show the subscription-required message with a
                // different text, and the next two show a plain message.
                showSubscriptionRequiredDefault$default(this, R.string.message_subscription_required_for_search, null, 2, null);
                return;
            }
            case MaxStopsReached: {
                showSubscriptionRequiredDefault$default(this, R.string.message_subscription_required_for_route_planner, null, 2, null);
                return;
            }
            case CreateRouteNotAllowed: {
                showSubscriptionRequiredDefault$default(this, R.string.message_subscription_required_for_add_routes, null, 2, null);
                return;
            }
            case RouteNotFound: {
                showMessageDefault$default(this, R.string.create_route_to_add_stop, null, 2, null);
                return;
            }
            case WrongLatLong: {
                showMessageDefault$default(this, R.string.message_lat_long_outside_uk, null, 2, null);
                return;
            }
            default: {
                super.handleSimpleEvent(event);
                return;
            }
        }
    }

    @Override
    public void handleLocalNavigation(BaseManageRouteViewModel$Companion$RouteDetailsNavigation routeTo) {
        switch (routeTo) {
            case CreateRoute: {
                RouteDetailsType type = RouteDetailsType.CreateRoute;
                Bundle arguments = getArguments();
                // This is null when the fragment received no shared route, and the null is still
                // put in the bundle.
                String string = arguments == null ? null : arguments.getString("shared_route_string");
                kotlin.Pair[] pairArr = new kotlin.Pair[2];
                pairArr[0] = new kotlin.Pair<>("shared_route_string", string);
                String name = type.name();
                pairArr[1] = new kotlin.Pair<>("route.details.type", name);
                Bundle bundleOf = BundleKt.bundleOf(pairArr);
                ActivityResultLauncher<Intent> launcher = createRouteLauncher;
                Context requireContext = requireContext();
                launcher.launch(RouteDetailsActivity.createIntent(requireContext, bundleOf), null);
                return;
            }
            case SavedRoutes: {
                // The saved route id is read from the view model's current temporary route at the
                // moment of navigation.
                String savedRouteId = getMapViewModel().getTempRoute().getSavedRouteId();
                RouteDetailsType type = RouteDetailsType.SavedRoutes;
                kotlin.Pair[] pairArr = new kotlin.Pair[2];
                String name = type.name();
                pairArr[0] = new kotlin.Pair<>("route.details.type", name);
                pairArr[1] = new kotlin.Pair<>("route.id", savedRouteId);
                Bundle bundleOf2 = BundleKt.bundleOf(pairArr);
                ActivityResultLauncher<Intent> launcher2 = savedRouteLauncher;
                Context requireContext2 = requireContext();
                launcher2.launch(RouteDetailsActivity.createIntent(requireContext2, bundleOf2), null);
                return;
            }
            case RouteList: {
                RouteDetailsType type = RouteDetailsType.List;
                kotlin.Pair[] pairArr = new kotlin.Pair[1];
                String name = type.name();
                pairArr[0] = new kotlin.Pair<>("route.details.type", name);
                Bundle bundleOf3 = BundleKt.bundleOf(pairArr);
                ActivityResultLauncher<Intent> launcher3 = listRouteLauncher;
                Context requireContext3 = requireContext();
                launcher3.launch(RouteDetailsActivity.createIntent(requireContext3, bundleOf3), null);
                return;
            }
            default: {
                super.handleLocalNavigation(routeTo);
                return;
            }
        }
    }

    @Override
    public void onWarning(String message) {
        ItemListener.DefaultImpls.onWarning(this, message);
    }

    @Override
    public void onMessage(String message) {
        ItemListener.DefaultImpls.onMessage(this, message);
    }

    /**
     * Stores the address as a favourite through the view model, then refreshes only that row,
     * passing the address as the change payload.
     */
    @Override
    public void onItemInserted(Object item, int position) {
        IAddressPostCode address = (IAddressPostCode) item;
        HomeMapViewModel mapViewModel = getMapViewModel();
        Objects.requireNonNull(mapViewModel);
        mapViewModel.executeOnUI(new AddFavouriteAddress(mapViewModel, address, null));
        getAddressAdapter().notifyItemChanged(position, address);
    }

    /**
     * These four callbacks only cast the item; they have no other effect.
     */
    @Override
    public void onItemLoaded(Object data) {
        IAddressPostCode address = (IAddressPostCode) data;
    }

    @Override
    public void onItemUpdated(Object item) {
        IAddressPostCode address = (IAddressPostCode) item;
    }

    @Override
    public void onItemMoved(Object item, int position) {
        IAddressPostCode address = (IAddressPostCode) item;
    }

    @Override
    public void onItemRemoved(Object item) {
        IAddressPostCode address = (IAddressPostCode) item;
    }

    @Override
    public void onItemSelected(Object item) {
        // Hands the chosen address to the view model's shareAddress.
        IAddressPostCode address = (IAddressPostCode) item;
        getMapViewModel().shareAddress(address);
    }

    @Override
    public void onItemFailed(Object data) {
        IAddressPostCode address = (IAddressPostCode) data;
    }

    @Override
    public void showPointDetailsDialog(IPoint point) {
        // The new-route sheet is collapsed (state 4) first, so it is not expanded while the point
        // details open.
        BottomSheetBehavior.from(requireBinding(this).fHomeNewRouteDialog.dnrRootCr).setState(4);
        super.showPointDetailsDialog(point);
    }

    /**
     * Switches to the search layout: the map and route controls are hidden, the logo and search
     * view are shown, the toggle marks single destination as the active mode, and the markers and
     * polyline are removed. The work runs inside runSafely.
     */
    public void handleEmptyState() {
        final class EmptyStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                CharSequence text = requireBinding(HomeMapFragment.this).fHomeSearchView.getText();
                boolean searchEmpty = text == null || text.length() == 0;
                FragmentHomeMapBinding binding = requireBinding(HomeMapFragment.this);
                HomeMapFragment fragment = HomeMapFragment.this;
                View fHomeMap = binding.fHomeMap;
                fHomeMap.setVisibility(View.GONE);
                View logo = binding.fHomeMapDelmLogoIv;
                logo.setVisibility(View.VISIBLE);
                View logoDescription = binding.fHomeMapDelmLogoDescIv;
                logoDescription.setVisibility(View.VISIBLE);
                View searchView = binding.fHomeSearchView;
                searchView.setVisibility(View.VISIBLE);
                View myLocation = binding.fHomeMyLocationIv;
                myLocation.setVisibility(View.GONE);
                View zoomOut = binding.fHomeZoomOutIv;
                zoomOut.setVisibility(View.GONE);
                View changeMapType = binding.fHomeChangeMapTypeIv;
                changeMapType.setVisibility(View.GONE);
                View changeProfile = binding.fHomeChangeProfile;
                changeProfile.setVisibility(View.GONE);
                View resultsList = binding.fHomeRv;
                resultsList.setVisibility(View.GONE);
                View emptyText = binding.fHomeEmptyTv;
                // The empty message only shows for a search that found nothing.
                emptyText.setVisibility(fragment.getAddressAdapter().items.isEmpty() && !searchEmpty ? View.VISIBLE : View.GONE);
                DialogNewRouteBinding newRouteBinding = requireBinding(HomeMapFragment.this).fHomeNewRouteDialog;
                HomeMapFragment fragment1 = HomeMapFragment.this;
                // The active mode button is selected and disabled so it cannot be tapped again,
                // and the other mode stays enabled.
                newRouteBinding.dnrSingleDestinationBtn.setSelected(true);
                newRouteBinding.dnrSingleDestinationBtn.setEnabled(false);
                newRouteBinding.dnrRoutePlannerBtn.setSelected(false);
                newRouteBinding.dnrRoutePlannerBtn.setEnabled(true);
                View primaryActions = newRouteBinding.dnrPrimaryActionsLlc;
                primaryActions.setVisibility(View.GONE);
                View secondaryActions = newRouteBinding.dnrSecondaryActionsLlc;
                secondaryActions.setVisibility(View.GONE);
                View nameText = newRouteBinding.dnrNameTv;
                nameText.setVisibility(View.GONE);
                // clearMarkers leaves the entries in the markers map; showTempRoute empties it
                // before adding markers again.
                fragment1.clearMarkers();
                fragment1.clearPolyline();
                return kotlin.Unit.INSTANCE;
            }

            public EmptyStateAction() {
                super(0);
            }
        }
        RunSafelyKt.runSafely(this, new EmptyStateAction());
    }

    /**
     * Switches to the route layout and redraws the route: it sets view visibility, fills the
     * new-route sheet, rebuilds one marker per point, moves the camera, redraws the polyline and
     * refreshes an open same-coordinate dialog. The work runs inside runSafely.
     */
    public void showTempRoute(TempRouteUI routeUI) {
        final class RouteDisplayAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                BottomSheetDialogFragment pointDialog = HomeMapFragment.this.pointDetailsDialog;
                if (pointDialog != null) {
                    pointDialog.dismiss();
                }
                FragmentHomeMapBinding binding = requireBinding(HomeMapFragment.this);
                HomeMapFragment fragment = HomeMapFragment.this;
                View fHomeMap = binding.fHomeMap;
                fHomeMap.setVisibility(View.VISIBLE);
                View logo = binding.fHomeMapDelmLogoIv;
                logo.setVisibility(View.GONE);
                View logoDescription = binding.fHomeMapDelmLogoDescIv;
                logoDescription.setVisibility(View.GONE);
                View searchView = binding.fHomeSearchView;
                // INVISIBLE, unlike GONE, keeps the search view's space in the layout while hiding
                // it.
                searchView.setVisibility(View.INVISIBLE);
                View myLocation = binding.fHomeMyLocationIv;
                myLocation.setVisibility(View.VISIBLE);
                View zoomOut = binding.fHomeZoomOutIv;
                zoomOut.setVisibility(View.VISIBLE);
                View changeMapType = binding.fHomeChangeMapTypeIv;
                changeMapType.setVisibility(View.VISIBLE);
                View changeProfile = binding.fHomeChangeProfile;
                changeProfile.setVisibility(View.VISIBLE);
                AppCompatImageView profileImage = binding.fHomeChangeProfile;
                Context context = fragment.requireContext();
                int img = fragment.getUserPrefs().getRendaRixMode().getImg();
                profileImage.setImageDrawable(ContextCompat.getDrawable(context, img));
                View resultsList = binding.fHomeRv;
                resultsList.setVisibility(View.GONE);
                View emptyText = binding.fHomeEmptyTv;
                emptyText.setVisibility(View.GONE);

                DialogNewRouteBinding newRouteBinding = requireBinding(HomeMapFragment.this).fHomeNewRouteDialog;
                HomeMapFragment owner = HomeMapFragment.this;
                newRouteBinding.dnrSingleDestinationBtn.setSelected(false);
                newRouteBinding.dnrSingleDestinationBtn.setEnabled(true);
                newRouteBinding.dnrRoutePlannerBtn.setSelected(true);
                newRouteBinding.dnrRoutePlannerBtn.setEnabled(false);
                View primaryActions = newRouteBinding.dnrPrimaryActionsLlc;
                primaryActions.setVisibility(View.VISIBLE);
                View secondaryActions = newRouteBinding.dnrSecondaryActionsLlc;
                // The secondary actions and the route name show only for a named route; an empty
                // name hides both.
                secondaryActions.setVisibility(routeUI.getName().length() > 0 ? View.VISIBLE : View.GONE);
                View nameText = newRouteBinding.dnrNameTv;
                nameText.setVisibility(routeUI.getName().length() > 0 ? View.VISIBLE : View.GONE);
                // Optimize is enabled only when the route reports it has enough stops for
                // optimizing.
                newRouteBinding.dnrOptimizeBtn.setEnabled(routeUI.isMinForOptimize());
                newRouteBinding.dnrNameTv.setText(routeUI.getName());
                owner.clearMarkers();

                List<IPoint> points = routeUI.getPoints();
                Context markerContext = owner.requireContext();
                // One marker view is inflated once and reused for every point; each pass
                // overwrites the pin's number, color and flags before drawing it into a new
                // bitmap.
                ViewGroup markerLayout = new LinearLayoutCompat(markerContext);
                markerLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(-2, -1));
                View markerView = owner.getLayoutInflater().inflate(R.layout.view_stop_marker, markerLayout);
                View pinViewRef = markerView.findViewById(R.id.vsmPinView);
                NumericPinView pinView = (NumericPinView) pinViewRef;
                // Emptied before any marker is added, so the map holds only this route's points
                // afterwards.
                owner.markers.clear();
                oc.a_2 map = owner.googleMap;
                if (map != null) {
                    try {
                        map.a.clear();
                    } catch (RemoteException e2) {
                        throw new o5.a_2(e2);
                    }
                }
                if (!points.isEmpty()) {
                    for (IPoint point : points) {
                        LatLng latLong = point.getLatLong();
                        int color;
                        // Done points use the grey resource; others parse the point's hex color,
                        // and Color.parseColor throws IllegalArgumentException on a malformed
                        // value.
                        if (point.isDone()) {
                            Context colorContext = owner.requireContext();
                            color = ContextCompat.getColor(colorContext, R.color.grey);
                        } else {
                            color = Color.parseColor(point.getColor().getColorHex());
                        }
                        pinView.setNumber(point.actualPosition());
                        pinView.setColor(color);
                        pinView.setImageTintList(ColorStateList.valueOf(color));
                        // Any repeat count of 1 or more marks the pin as a duplicate.
                        pinView.setDuplicate(point.getRepeatCount() >= 1);
                        // Counts every point whose coordinate equals this one, including the point
                        // itself; the overflow check is Kotlin's count guard for more than
                        // Integer.MAX_VALUE matches.
                        int sameCoordinateCount;
                        if (points.isEmpty()) {
                            sameCoordinateCount = 0;
                        } else {
                            Iterator<IPoint> iterator = points.iterator();
                            sameCoordinateCount = 0;
                            while (iterator.hasNext()) {
                                if (Objects.equals(iterator.next().getLatLong(), latLong) && ++sameCoordinateCount < 0) {
                                    kotlin.collections.CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Subtracting 1 leaves the number of other points at the same spot: three
                        // stops at one coordinate give a count of 3 and pass 2.
                        pinView.setSameCoordinateCnt(sameCoordinateCount - 1);
                        qc.g_2 markerOptions = new qc.g_2();
                        // A point without a coordinate stops the whole redraw with
                        // IllegalArgumentException, so no marker is added for it or for the points
                        // after it.
                        if (latLong == null) {
                            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                        }
                        markerOptions.c = latLong;
                        markerOptions.d = point.getAddress();
                        // Render the pin view into the marker icon.
                        markerView.measure(0, 0);
                        // measure(0, 0) passes UNSPECIFIED in both directions, so the view takes
                        // its content size, and the bitmap is sized to match; Bitmap.createBitmap
                        // throws if either size is 0.
                        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                        Bitmap bitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(-1, PorterDuff.Mode.SRC_IN);
                        Drawable background = markerView.getBackground();
                        if (background != null) {
                            background.draw(canvas);
                        }
                        markerView.draw(canvas);
                        qc.b_2 icon;
                        try {
                            // The bitmap becomes the marker icon; a RemoteException here is
                            // rethrown wrapped, like the other map calls.
                            hc.k_2 descriptorFactory = b1.k_2.d;
                            sb.o_2.k(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
                            ac.b_2 bitmapWrapper = descriptorFactory.N(bitmap);
                            icon = new qc.b_2(bitmapWrapper);
                        } catch (RemoteException e2) {
                            throw new o5.a_2(e2);
                        }
                        markerOptions.x = icon;
                        // Done points get -119 and others get minus their position, so a stop at
                        // position 4 gets -4.
                        markerOptions.W1 = point.isDone() ? -119.0F : -(float) point.getPosition();
                        // The flag is switched off only for a Done point when a marker already
                        // added sits at the same coordinate with a different address; points
                        // processed later are not compared.
                        for (Map.Entry<qc.f_2, IPoint> entry : owner.markers.entrySet()) {
                            if (Objects.equals(entry.getValue().getLatLong(), latLong)
                                    && !Objects.equals(entry.getValue().getAddress(), point.getAddress())
                                    && point.getStatus() == PointStatus.Done) {
                                markerOptions.Q1 = false;
                            }
                        }
                        oc.a_2 markerMap = owner.googleMap;
                        if (markerMap == null) {
                            // With no map the point gets no marker and is not recorded in the
                            // markers map.
                            continue;
                        }
                        qc.f_2 marker;
                        try {
                            hc.d_2 markerDelegate = markerMap.a.E(markerOptions);
                            if (markerDelegate != null) {
                                if (markerOptions.Z1 == 1) {
                                    marker = new qc.a_2(markerDelegate);
                                } else {
                                    marker = new qc.f_2(markerDelegate);
                                }
                            } else {
                                marker = null;
                            }
                        } catch (RemoteException e2) {
                            throw new o5.a_2(e2);
                        }
                        if (marker == null) {
                            continue;
                        }
                        // Only markers that were actually created are recorded, so clearMarkers
                        // touches only these.
                        owner.markers.put(marker, point);
                    }
                }
                HomeMapViewModel viewModel = owner.getMapViewModel();
                boolean cameraMovePending = viewModel.pendingCameraMove;
                // A pending camera move takes precedence; only when none is pending and the route
                // asks for it does the zoom-out to all stops run.
                if (cameraMovePending) {
                    viewModel.applyPendingCameraMove();
                } else if (!cameraMovePending && viewModel.getTempRoute().getNeedToZoomOut()) {
                    viewModel.executeOnUI(new ZoomOutRouteLambda(viewModel, null));
                }
                String path = routeUI.getPath();
                List routePoints;
                // The path is used only when the route has an optimized stop; otherwise, or when
                // there is no path, routePoints becomes an empty list.
                if (path != null) {
                    if (!routeUI.isOptimizedStopExists()) {
                        path = null;
                    }
                    if (path != null) {
                        routePoints = tc.y_2.e(path);
                    } else {
                        routePoints = null;
                    }
                } else {
                    routePoints = null;
                }
                if (routePoints == null) {
                    routePoints = kotlin.collections.EmptyList.INSTANCE;
                }
                // The old line is removed even when no new one is drawn, so a route without a path
                // shows no line.
                owner.clearPolyline();
                if (!routePoints.isEmpty()) {
                    qc.j_2 polylineOptions = new qc.j_2();
                    // Each point is copied into a new LatLng before it is added to the options.
                    for (LatLng latLng : (List<LatLng>) routePoints) {
                        double latitude = latLng.latitude;
                        double longitude = latLng.longitude;
                        LatLng copy = new LatLng(latitude, longitude);
                        sb.o_2.k(polylineOptions.c, "point must not be null.");
                        polylineOptions.c.add(copy);
                    }
                    polylineOptions.d = 8.0F;
                    polylineOptions.q = ContextCompat.getColor(owner.requireContext(), R.color.polilyne);
                    polylineOptions.S1 = 2;
                    oc.a_2 polylineMap = owner.googleMap;
                    qc.i_2 routePolyline;
                    if (polylineMap == null) {
                        routePolyline = null;
                    } else {
                        try {
                            hc.g_2 polylineDelegate = polylineMap.a.q0(polylineOptions);
                            routePolyline = new qc.i_2(polylineDelegate);
                        } catch (RemoteException e2) {
                            throw new o5.a_2(e2);
                        }
                    }
                    // The field keeps null, set by clearPolyline, when the map is missing.
                    if (routePolyline != null) {
                        owner.polyline = routePolyline;
                    }
                }
                Fragment sameCoordinateFragment = HomeMapFragment.this.sameCoordinateDialog;
                // Runs only while the same-coordinate dialog is showing, and then replaces its
                // list with this route's stops at that dialog's coordinate.
                if (sameCoordinateFragment != null && sameCoordinateFragment.isVisible()) {
                    SameCoordinateBottomSheetDialog dialog = HomeMapFragment.this.sameCoordinateDialog;
                    if (dialog != null) {
                        // Refresh the open dialog with the stops sharing its coordinate.
                        Iterable stops = routeUI.getStops();
                        ArrayList sameStops = new ArrayList<>();
                        for (Object stop : stops) {
                            LatLng latLong = ((IPoint) stop).getLatLong();
                            IPoint[] dialogPoints = dialog.points;
                            IPoint firstPoint;
                            LatLng dialogLatLong;
                            // The dialog's coordinate is taken from its first point; with no
                            // points it is null, and then only stops without a coordinate match.
                            if (dialogPoints != null && (firstPoint = kotlin.collections.ArraysKt.firstOrNull(dialogPoints)) != null) {
                                dialogLatLong = firstPoint.getLatLong();
                            } else {
                                dialogLatLong = null;
                            }
                            if (Objects.equals(latLong, dialogLatLong)) {
                                sameStops.add(stop);
                            }
                        }
                        ArrayList listItems = new ArrayList<>();
                        // Matches are sorted with PointComparator and then reversed, so the dialog
                        // lists them in the opposite order of that comparator.
                        Iterable sortedStops = kotlin.collections.CollectionsKt.reversed(kotlin.collections.CollectionsKt.sortedWith(sameStops, new PointComparator<>()));
                        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedStops, 10);
                        ArrayList pointItems = new ArrayList<>(size);
                        for (IPoint stopPoint : (Iterable<IPoint>) sortedStops) {
                            pointItems.add(new StopListItem.PointItem(stopPoint));
                        }
                        listItems.addAll(pointItems);
                        dialog.getStopAdapter().setItems(listItems);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public RouteDisplayAction() {
                super(0);
            }
        }
        RunSafelyKt.runSafely(this, new RouteDisplayAction());
    }

    /** The map's view model as the route screens' base class asks for it. */
    @Override
    public HomeMapViewModel getViewModel() {
        return getMapViewModel();
    }

    /** The base class's names for the two route modes: single destination (search) and route planner (stops). */
    @Override
    public void showSingleDestination() {
        handleEmptyState();
    }

    @Override
    public void showRoutePlanner(TempRouteUI route) {
        showTempRoute(route);
    }

    /**
     * Collapsed settings choose state 4 (collapsed) and the rest choose 3 (expanded); when route
     * actions are shown the large peek height is used so the extra buttons stay visible. The peek
     * height is set with animation before the state is applied.
     */
    public final void applyBottomDialogSettings(BottomDialogSettingsUI settingsUI) {
        BottomSheetBehavior from = BottomSheetBehavior.from(requireBinding(this).fHomeNewRouteDialog.dnrRootCr);
        boolean collapsed = settingsUI.isCollapsed();
        int state;
        if (collapsed) {
            state = 4;
        } else {
            if (collapsed) {
                throw new o5.a_2(6);
            }
            state = 3;
        }
        boolean routeActionsShown = settingsUI.isRouteActionsShown();
        int peekHeightRes;
        if (routeActionsShown) {
            peekHeightRes = R.dimen.bottom_sheet_peek_height_large;
        } else {
            if (routeActionsShown) {
                throw new o5.a_2(6);
            }
            peekHeightRes = R.dimen.bottom_sheet_peek_height;
        }
        from.setPeekHeight(getResources().getDimensionPixelSize(peekHeightRes), true);
        from.setState(state);
    }

    /**
     * Projects two corners of the visible region to screen points, halves the first point's x and
     * the second point's y, and converts that pixel back to a coordinate. For example, with x 1080
     * and y 1920 the pixel used is (540, 960). Every RemoteException is rethrown wrapped.
     */
    public final LatLng getMapCenter(oc.a_2 googleMap) {
        qc.r_2 visibleRegion;
        x.e_2 projection = googleMap.b();
        try {
            visibleRegion = ((pc.d_2) projection.c).a0();
        } catch (RemoteException e2) {
            throw new o5.a_2(e2);
        }
        Point farRightPoint = googleMap.b().p(visibleRegion.x);
        Point nearLeftPointScreen = googleMap.b().p(visibleRegion.c);
        Point centerPoint = new Point(farRightPoint.x / 2, nearLeftPointScreen.y / 2);
        LatLng center = googleMap.b().m(centerPoint);
        return center;
    }

    /**
     * Triggers AddressAdapterInitializer on the first call and returns the same adapter
     * afterwards.
     */
    public final AddressPostCodeAdapter getAddressAdapter() {
        return (AddressPostCodeAdapter) addressAdapter.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated has set the drop-pin
     * behavior.
     */
    public final BottomSheetBehavior<LinearLayoutCompat> getDropBottomSheet() {
        BottomSheetBehavior<LinearLayoutCompat> bottomSheetBehavior = this.dropBottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dropBottomSheetBehavior");
            throw null;
        }
        return bottomSheetBehavior;
    }

    /**
     * Moves the new-route sheet's button group, primary actions and name together from currentY to
     * finalY over 200 ms, and rotates the dropdown arrow to 180 degrees when the sheet is expanded
     * or back to 0. The set is kept in dropAnimator so the lifecycle methods can pause and resume
     * it.
     */
    public static final void animateDropPinViews(HomeMapFragment fragment, float currentY, float finalY, boolean isBottomSheetExpanded) {
        DialogNewRouteBinding newRouteBinding = requireBinding(fragment).fHomeNewRouteDialog;
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200L);
        Animator[] animatorArr = new Animator[3];
        LinearLayoutCompat dnrButtonGroupLlc = newRouteBinding.dnrButtonGroupLlc;
        animatorArr[0] = f.f_2.f(dnrButtonGroupLlc, currentY, finalY);
        LinearLayoutCompat dnrPrimaryActionsLlc = newRouteBinding.dnrPrimaryActionsLlc;
        animatorArr[1] = f.f_2.f(dnrPrimaryActionsLlc, currentY, finalY);
        MaterialTextView dnrNameTv = newRouteBinding.dnrNameTv;
        animatorArr[2] = f.f_2.f(dnrNameTv, currentY, finalY);
        set.playTogether(animatorArr);
        AppCompatImageView imgDropDown = newRouteBinding.imgDropDown;
        f.f_2.f(imgDropDown, currentY, finalY);
        newRouteBinding.imgDropDown.animate().rotation(isBottomSheetExpanded ? 180.0f : 0.0f);
        set.start();
        fragment.dropAnimator = set;
    }

    /**
     * Calls the removal method on every recorded marker and leaves the markers map unchanged; with
     * no markers it does nothing.
     */
    public final void clearMarkers() {
        Collection<qc.f_2> keySet = markers.keySet();
        if (!keySet.isEmpty()) {
            Iterable<qc.f_2> keySet2 = markers.keySet();
            for (qc.f_2 marker : keySet2) {
                Objects.requireNonNull(marker);
                try {
                    marker.a.t();
                } catch (RemoteException e2) {
                    throw new o5.a_2(e2);
                }
            }
        }
    }

    /**
     * Removes the current line if there is one and always clears the field.
     */
    public final void clearPolyline() {
        qc.i_2 routePolyline = this.polyline;
        if (routePolyline != null) {
            try {
                routePolyline.a.k();
            } catch (RemoteException e2) {
                throw new o5.a_2(e2);
            }
        }
        this.polyline = null;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Each bit of mask replaces one argument with its default: 1 sets the route key to null, 2
         * sets the shared string to null and 4 sets isShared to false. route.key is always put,
         * possibly as null. The shared string is stored only when isShared is TRUE and the string
         * is non-empty, so (key "abc", shared "", TRUE, mask 0) gives a bundle with route.key
         * only.
         */
        public static HomeMapFragment newInstance(HomeMapFragment.Companion companion, String str, String str2, Boolean isShared, int mask) {
            if ((mask & 1) != 0) {
                str = null;
            }
            if ((mask & 2) != 0) {
                str2 = null;
            }
            if ((mask & 4) != 0) {
                isShared = Boolean.FALSE;
            }
            HomeMapFragment homeMapFragment = new HomeMapFragment();
            Bundle bundle = new Bundle();
            bundle.putString("route.key", str);
            if (Objects.equals(isShared, Boolean.TRUE)) {
                CharSequence a = str2;
                boolean z = true;
                if (!(a == null || a.length() == 0)) {
                    z = false;
                }
                if (!z) {
                    bundle.putString("shared_route_string", str2);
                }
            }
            homeMapFragment.setArguments(bundle);
            return homeMapFragment;
        }

        /** newInstance under the name Kotlin gives its defaults bridge, as HomeActivity calls it. */
        public static HomeMapFragment newInstance$default(HomeMapFragment.Companion companion, String str, String str2, Boolean isShared, int mask) {
            return newInstance(companion, str, str2, isShared, mask);
        }
    }
}
