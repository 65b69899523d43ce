package com.zalrilia.routeplanner.presentation.route.fragment.stop_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.presentation.route.RouteDetailsActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.binding.StopListFragmentBinding;
import app.route.stoplist.StopListViewModel;
import garvefen.UiState;

/**
 * Running a route from its stop list (RouteDetailsActivity(List) → StopListFragment →
 * StopListViewModel → Room, and optimise through the stand-in server).
 */
@RunWith(RobolectricTestRunner.class)
public class StopListJobTest {
    private RouteRun run;

    @Before
    public void setUp() throws Exception {
        run = new RouteRun(Arrays.copyOf(RouteRun.STOPS, 3));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private StopListFragment open() {
        Bundle bundle = new Bundle();
        bundle.putString("route.details.type", RouteDetailsType.List.name());
        RouteDetailsActivity activity = Robolectric.buildActivity(RouteDetailsActivity.class,
                RouteDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), bundle))
                .setup().get();
        RouteRun.idle();
        return (StopListFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static RecyclerView list(StopListFragment fragment) {
        RecyclerView list = ((StopListFragmentBinding) fragment.viewBinding).stopList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RouteRun.idle();
    }

    @Test
    public void reorderByDragThenSwipeDeleteAStop() throws Exception {
        StopListFragment fragment = open();
        RecyclerView list = list(fragment);
        assertEquals(3, fragment.getStopAdapter().getItemCount());

        // Drag the first stop to the end: the drag helper's callback moves it and saves on release.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field.get(fragment.touchHelper);
        drag.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        drag.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        drag.clearView(list, list.findViewHolderForAdapterPosition(2));
        RouteRun.idle();
        assertEquals(Arrays.asList(RouteRun.STOPS[1][0], RouteRun.STOPS[2][0], RouteRun.STOPS[0][0]), run.storedOrder());

        // Swipe away the (new) first stop and confirm: it leaves Room.
        fragment.onItemDelete(0);
        RouteRun.idle();
        confirm();
        assertEquals(Arrays.asList(RouteRun.STOPS[2][0], RouteRun.STOPS[0][0]), run.storedOrder());
    }

    @Test
    public void optimiseStoresTheServersOrderAndShowsTheDelay() throws Exception {
        StopListFragment fragment = open();
        StopListViewModel viewModel = fragment.getViewModel();
        // The user stands next to 1 Cooper Lane: nearest first is Cooper Lane, Mill Court, Manchester.
        viewModel.setCurrentLocation(RouteRun.at(51.5204, -0.0991));
        ((StopListFragmentBinding) fragment.viewBinding).optimizeButton.performClick();
        RouteRun.idle();
        assertEquals(Arrays.asList(RouteRun.STOPS[2][0], RouteRun.STOPS[0][0], RouteRun.STOPS[1][0]), run.storedOrder());
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("DelayDialogFragment") != null
                || fragment.getParentFragmentManager().findFragmentByTag("DelayDialogFragment") != null);
    }

    @Test
    public void pointsOutsideTheSupportedAreaAreReported() throws Exception {
        StopListFragment fragment = open();
        StopListViewModel viewModel = fragment.getViewModel();
        // Paris is outside the optimiser's area: the server answers 400 with the user's index 0.
        viewModel.setCurrentLocation(RouteRun.at(48.8566, 2.3522));
        viewModel.addCurrentLocationStop();
        RouteRun.idle();
        UiState.ShowMessageRes message = (UiState.ShowMessageRes) viewModel.dialogEvents.getValue();
        assertEquals(R.string.current_location_is_not_in_supported_area, message.res);
        assertEquals(Arrays.asList(RouteRun.STOPS[0][0], RouteRun.STOPS[1][0], RouteRun.STOPS[2][0]), run.storedOrder());
    }

    @Test
    public void deleteDoneRemovesOnlyDoneStopsAndResetReopensTheRest() throws Exception {
        StopListFragment fragment = open();
        StopListViewModel viewModel = fragment.getViewModel();
        viewModel.markStopDone(viewModel.getTempRoute().getPoints().get(0));
        RouteRun.idle();
        viewModel.markStopDone(viewModel.getTempRoute().getPoints().get(1));
        RouteRun.idle();
        new app.route.stoplist.DeleteDoneStopsAction(fragment).invoke();
        RouteRun.idle();
        assertEquals(Arrays.asList(RouteRun.STOPS[2][0]), run.storedOrder());

        viewModel.markStopDone(viewModel.getTempRoute().getPoints().get(0));
        RouteRun.idle();
        assertEquals(PointStatus.Done, run.stored()[0].getStatus());
        new app.route.stoplist.ResetStopsAction(fragment).invoke();
        RouteRun.idle();
        for (PointTable row : run.stored()) {
            assertEquals(PointStatus.Open, row.getStatus());
        }
        new app.route.stoplist.ClearStopsAction(fragment).invoke();
        RouteRun.idle();
        List<String> left = run.storedOrder();
        assertTrue(left.isEmpty());
    }
}
