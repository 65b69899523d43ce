/*
 * Robolectric tests for working a route from its stop list against Room through a fixture with
 * three stops. open() builds RouteDetailsActivity on its List screen and waits for the rows. The
 * list() helper measures and lays out the RecyclerView so view holders exist to drag or tap. The
 * tests reorder by driving ItemTouchHelper's callback and delete through the confirm dialog. They
 * mark one repeat done and clear all stops from the sheet's menu, then poll Room until the stored
 * stops match. The last test checks that optimising with location allowed but notifications denied
 * asks for notifications first, then starts LocationService.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.stop_list;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.presentation.home.HomeKit;
import com.zalrilia.routeplanner.presentation.route.RouteDetailsActivity;
import com.zalrilia.routeplanner.presentation.service.LocationService;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.binding.StopListFragmentBinding;
import app.route.stoplist.RouteRunFixture;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.localservices.tables.PointTable;

/**
 * Running a route from its stop list: RouteDetailsActivity(List) → StopListFragment → drag to
 * reorder and swipe to delete → StopListViewModel → Room.
 */
@RunWith(RobolectricTestRunner.class)
public class StopListJobTest {
    /**
     * Seeded with every fixture row, three of them going by the first assertion.
     */
    private RouteRunFixture run;

    @Before
    public void setUp() throws Exception {
        run = new RouteRunFixture(RouteRunFixture.STOPS);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private StopListFragment open() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("route.details.type", RouteDetailsType.List.name());
        RouteDetailsActivity activity = Robolectric.buildActivity(RouteDetailsActivity.class,
                RouteDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), bundle))
                .setup().get();
        StopListFragment fragment = (StopListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The stops load from Room on IO, then reach the list on main.
        until(() -> fragment.getStopAdapter().getItemCount() > 0);
        return fragment;
    }

    /**
     * run.storedOrder throws checked exceptions; rethrowing them as AssertionError lets the call
     * sit inside until's condition lambda.
     */
    private List<String> storedOrderOrFail() {
        try {
            return run.storedOrder();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private PointTable[] storedOrFail() {
        try {
            return run.stored();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that were never laid out, so every
     * use of the list goes through this measure and layout at 1080x1920.
     */
    private static RecyclerView list(StopListFragment fragment) {
        RecyclerView list = ((StopListFragmentBinding) fragment.viewBinding).stopList;
        // A measure spec of 0 is UNSPECIFIED mode for both dimensions.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The delete confirmation is BaseFragment's three-button dialog: its "Delete" is btnAll. */
    private static void confirm() {
        // Takes the most recently shown dialog, so it must run right after the delete prompt
        // appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.zalrilia.routeplanner.R.id.btnAll).performClick();
        RouteRunFixture.idle();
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
        // Order traced: [0,1,2] becomes [1,0,2] here and [1,2,0] after the second move, so the
        // first stop ends last.
        drag.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        // ItemTouchHelper moves again only after the list has laid out the previous move.
        list(fragment);
        drag.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        // clearView stands for releasing the drag; the new order is saved from there.
        drag.clearView(list, list.findViewHolderForAdapterPosition(2));
        // Built from the first field of each fixture row, the value storedOrder reports per stop.
        List<String> dragged = Arrays.asList(RouteRunFixture.STOPS[1][0], RouteRunFixture.STOPS[2][0], RouteRunFixture.STOPS[0][0]);
        // The save is asynchronous, so the test polls Room before asserting.
        until(() -> storedOrderOrFail().equals(dragged));
        assertEquals(dragged, run.storedOrder());

        // Swipe away the (new) first stop and confirm: it leaves Room.
        fragment.onItemDelete(0);
        RouteRunFixture.idle();
        confirm();
        List<String> left = Arrays.asList(RouteRunFixture.STOPS[2][0], RouteRunFixture.STOPS[0][0]);
        until(() -> storedOrderOrFail().equals(left));
        assertEquals(left, run.storedOrder());
    }

    /** A tap on the laid-out row opens the stop's sheet (StopListViewHolder's row click). */
    public static android.view.View sheet(StopListFragment fragment, int row) throws Exception {
        until(() -> fragment.getStopAdapter().getItemCount() > row);
        list(fragment).findViewHolderForAdapterPosition(row).itemView.performClick();
        until(() -> fragment.pointDetailsDialog != null && fragment.pointDetailsDialog.isResumed());
        return fragment.pointDetailsDialog.requireView();
    }

    @Test
    public void theStopSheetMarksOneRepeatDoneAndItsMenuClearsAllStops() throws Exception {
        // The repeat count is written to Room before the screen opens, so the list loads the stop
        // with it.
        PointTable repeated = run.stored()[0];
        repeated.setRepeatCount(2);
        RouteRunFixture.await(c -> run.points.updatePoint(repeated, c));
        StopListFragment fragment = open();

        // Done on a stop that repeats asks all or one; "Mark one done" leaves one repeat fewer in Room.
        sheet(fragment, 0).findViewById(R.id.dmpDoneBtn).performClick();
        RouteRunFixture.idle();
        TextView one = ShadowDialog.getLatestDialog().findViewById(R.id.btnOne);
        assertEquals("Mark one done", one.getText().toString());
        one.performClick();
        until(() -> storedOrFail()[0].getRepeatCount() == 1);
        assertEquals(1, run.stored()[0].getRepeatCount());

        // The sheet's menu is titled after what each item does; "Clear all stops" asks, then clears Room.
        sheet(fragment, 0).findViewById(R.id.imgMenu).performClick();
        // The popup is read from the shadow's latest menu, so the menu click must come just
        // before.
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        String[] titles = new String[menu.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.getItem(i).getTitle().toString();
        }
        assertEquals(Arrays.asList("Clear all stops", "Delete done stops", "Reset all stops", "Share route"),
                Arrays.asList(titles));
        // Index 0 is "Clear all stops", going by the titles asserted above.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        RouteRunFixture.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Remove all stops from this route?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ((androidx.appcompat.app.AlertDialog) ask).getButton(Dialog.BUTTON_POSITIVE).performClick();
        until(() -> storedOrFail().length == 0);
        assertEquals(0, run.stored().length);
    }

    @Test
    public void withLocationAllowedOptimiseAsksForNotificationsThenStartsTracking() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Location permissions are granted and notifications denied, so optimise must stop at the
        // notification prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeKit.freshPermissionRequests();
        StopListFragment fragment = open();
        ((StopListFragmentBinding) fragment.viewBinding).optimizeButton.performClick();
        RouteRunFixture.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.message_please_provide_notification_access),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The user allows notifications when the system asks: location is already allowed, so tracking starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ((androidx.appcompat.app.AlertDialog) ask).getButton(Dialog.BUTTON_POSITIVE).performClick();
        RouteRunFixture.idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Compares a null-safe class name, so a service that never started fails the assertion
        // instead of throwing NullPointerException.
        assertEquals(LocationService.class.getName(), started == null ? null : started.getComponent().getClassName());
    }
}
