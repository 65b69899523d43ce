/*
 * Robolectric tests for the limits and checks behind adding and editing stops. Each test gets a
 * fresh RouteBuild harness in setUp, which is stopped in tearDown. The add-stop tests seed the
 * in-memory route with a chosen number of stops and search a postcode. They then pick the first
 * result and read which dialog event the view model posted. Package changes go through StubServer,
 * then the current user is fetched again and saved to prefs so the screens see the new package.
 * The edit-stop test feeds times in epoch seconds to the view model and checks what it keeps or
 * rejects.
 */
package com.zalrilia.routeplanner.presentation.route;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUISingleton;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import addstop.AddStopViewModel;
import app.data.resource.Resource;
import app.route.mapper.PointMapper;
import app.user.UserRepository;
import editstop.viewmodel.EditStopViewModel;
import garvefen.UiState;
import server.StubServer;

/**
 * The rules adding and editing stops rest on: the 10-stop limit without Pro and 120 with it, an
 * expired package's 402 on search, an empty postcode sends no search, and the arrival window must
 * lie ahead with its end not before its start.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteBuildRulesTest {
    /**
     * Replaced before every test and stopped after it, so no test sees another's harness.
     */
    private RouteBuild run;

    @Before
    public void setUp() throws Exception {
        run = new RouteBuild();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The current route holds this many stops (in memory), then the add-stop screen searches EC1A 1BB. */
    private AddStopFragment searchWithStops(int stops) throws Exception {
        // Each row gets a distinct id counting up from 1 and the same postcode and coordinates;
        // only the number of rows matters for the limit rules.
        List<PointTable> rows = new ArrayList<>();
        for (int i = 0; i < stops; i++) {
            PointTable row = new PointTable();
            row.setId(i + 1);
            row.setAddress("Stop " + i);
            row.setPostcode("B1 1BB");
            row.setLatitude("52.4796");
            row.setLongitude("-1.9026");
            row.setType(PointType.Intermediate);
            row.setStatus(PointStatus.Open);
            rows.add(row);
        }
        // setPoints receives the whole list, so each call sets the stop count for the screen
        // opened next, e.g. 9 and then 10 within one test.
        TempRouteUISingleton.INSTANCE.getMTempRoute().setPoints(PointMapper.toPointUi(rows));
        // Opens a new AddStop screen with no extra arguments each time, so its selectedStops
        // starts empty.
        AddStopFragment screen = (AddStopFragment) RouteBuild.screen(RouteBuild.open(RouteDetailsType.AddStop, null));
        screen.searchPostCode("EC1A 1BB");
        // Search results arrive asynchronously; the test polls until the adapter holds at least
        // one item, which the pick step needs.
        until(() -> screen.getSearchAdapter().getItemCount() > 0);
        return screen;
    }

    /**
     * Clicks the first search result, idles the loopers, then reads the view model's latest dialog
     * event.
     */
    private static DialogEventType pick(AddStopFragment screen) {
        IAddressPostCode first = (IAddressPostCode) screen.getSearchAdapter().items.get(0);
        screen.searchResultListener.onItemClick(first);
        RouteBuild.idle();
        UiState event = screen.getViewModel().dialogEvents.getValue();
        // Null means the latest event is not a ShowDialog, including when nothing was posted,
        // which the tests read as "no limit hit".
        return event instanceof UiState.ShowDialog ? ((UiState.ShowDialog) event).event : null;
    }

    /**
     * Sets the package the stub server returns for RouteBuild.PHONE, fetches the current user
     * through the component's repository, and saves that user to prefs. The cast to
     * Resource.Success fails with a ClassCastException if the fetch did not succeed.
     */
    private void setPackage(String type, boolean expired) throws Exception {
        StubServer.setPackage(RouteBuild.PHONE, type, "active", expired);
        UserRepository users = (UserRepository) run.component.userRepositoryProvider.get();
        Resource.Success<?> user = (Resource.Success<?>) RouteBuild.await(c -> users.getCurrentUser(c));
        run.prefs().saveUser((IUser) user.getData());
    }

    @Test
    public void withoutProTheTenthStopIsTheLast() throws Exception {
        // Nine stops plus the picked one makes ten: no dialog, and the pick lands in
        // selectedStops.
        AddStopFragment nine = searchWithStops(9);
        assertNull(pick(nine));
        assertEquals(1, nine.getViewModel().selectedStops.size());

        // With ten already on the route the pick is refused: MaxStopsReached is posted and nothing
        // is selected.
        AddStopFragment ten = searchWithStops(10);
        assertEquals(DialogEventType.MaxStopsReached, pick(ten));
        assertTrue(ten.getViewModel().selectedStops.isEmpty());
    }

    @Test
    public void proAllowsUpTo120Stops() throws Exception {
        setPackage("pro", false);
        // On Pro the same ten-stop route accepts an eleventh stop.
        assertNull(pick(searchWithStops(10)));
        AddStopFragment full = searchWithStops(120);
        // At 120 stops Pro posts a different event, MaxStopAdded, and again selects nothing.
        assertEquals(DialogEventType.MaxStopAdded, pick(full));
        assertTrue(full.getViewModel().selectedStops.isEmpty());
    }

    @Test
    public void anExpiredPackageGetsNoSearchAndAnEmptyPostcodeSendsNone() throws Exception {
        AddStopFragment screen = (AddStopFragment) RouteBuild.screen(RouteBuild.open(RouteDetailsType.AddStop, null));
        AddStopViewModel viewModel = screen.getViewModel();
        // The event object is captured by identity so assertSame can prove the empty search posted
        // no new event.
        UiState before = viewModel.dialogEvents.getValue();
        viewModel.search("");
        RouteBuild.idle();
        // searchResults staying null shows that no search was sent for the empty postcode.
        assertNull(viewModel.searchResults.getValue());
        assertSame(before, viewModel.dialogEvents.getValue());

        // An expired trial package, saved to prefs before the non-empty search is made.
        setPackage("trial", true);
        viewModel.search("EC1A 1BB");
        until(() -> viewModel.dialogEvents.getValue() instanceof UiState.ShowDialog);
        assertEquals(DialogEventType.MaxLocationSearchReached, ((UiState.ShowDialog) viewModel.dialogEvents.getValue()).event);
        assertNull(viewModel.searchResults.getValue());
    }

    @Test
    public void theArrivalWindowMustLieAheadAndEndAfterItsStart() throws Exception {
        // Opens the edit-stop screen through RouteBuildJobTest's helper for a stop in Open status.
        EditStopFragment screen = (EditStopFragment) RouteBuild.screen(RouteBuildJobTest.editStop(run, PointStatus.Open));
        EditStopViewModel viewModel = screen.getViewModel();
        // setTime takes epoch seconds, and the edited point stores them as a decimal string, as
        // the assertion at +7200 shows.
        long now = System.currentTimeMillis() / 1000;
        String before = viewModel.getEditedPoint().getStartTime();

        // One minute in the past is rejected: the start time keeps its earlier value, and a
        // message resource is posted.
        viewModel.setTime("start.time.type", now - 60);
        assertEquals(before, viewModel.getEditedPoint().getStartTime());
        assertEquals(R.string.time_must_be_greater_current, ((UiState.ShowMessageRes) viewModel.dialogEvents.getValue()).res);

        // Two hours ahead is accepted and stored as String.valueOf(now + 7200).
        viewModel.setTime("start.time.type", now + 7200);
        assertEquals(String.valueOf(now + 7200), viewModel.getEditedPoint().getStartTime());
        // An end one hour ahead lies before the +7200 start, so it is rejected.
        viewModel.setTime("end.time.type", now + 3600);
        assertEquals(R.string.please_ensure_end_time_greater_than_start_time,
                ((UiState.ShowMessageRes) viewModel.dialogEvents.getValue()).res);
        // +9000 is 1800 seconds after the start and is accepted.
        viewModel.setTime("end.time.type", now + 9000);
        assertEquals(String.valueOf(now + 9000), viewModel.getEditedPoint().getEndTime());
    }
}
