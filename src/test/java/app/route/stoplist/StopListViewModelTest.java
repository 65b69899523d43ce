/*
 * Exercises the stop list view model against a route of three stored stops. It covers optimising
 * from the user's current location and reading the order back from Room, and the server's
 * out-of-area reply becoming a dialog message. It also covers a dragged order being saved and
 * reported as reordered before a swiped stop is deleted, and done, reset and clear changing stored
 * statuses and rows. Each step waits on Room or LiveData with until, and stored addresses in
 * position order are compared against indices into RouteRunFixture.STOPS.
 */
package app.route.stoplist;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.localservices.tables.PointTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.lifecycle.ViewModelKt;

import app.route.viewmodel.DeletePointCoroutine;
import app.route.viewmodel.ReorderCheckCoroutine;
import app.route.viewmodel.SaveAddressInList;
import garvefen.UiState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The stop list's view model over the app's repositories, Room and the stand-in server: optimise
 * stores the server's order (OptimizeRouteCoroutine → ResultCoroutine → OptimiseResultCoroutine →
 * RouteOptimiseViewModel → PATCH /api/route_optimize → RouteMapper → StopsCoroutine → Room), points
 * outside the area are reported, and done / reset / clear change the stored stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StopListViewModelTest {
    private RouteRunFixture run;
    private StopListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // All three fixture stops are saved at positions 1 to 3.
        run = new RouteRunFixture(RouteRunFixture.STOPS);
        viewModel = run.viewModel();
        // ShowRouteData loads the current route into the view model's temp route; waiting for
        // three points makes later calls see the loaded stops.
        viewModel.launch(new ShowRouteData(viewModel, viewModel.getTempRoute()));
        until(() -> viewModel.getTempRoute().getPoints().size() == 3);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Maps STOPS indices to addresses, so order(2, 0) gives the third stop's address and then the
     * first's, the same shape storedOrder returns.
     */
    private List<String> order(int... stops) {
        String[] addresses = new String[stops.length];
        for (int i = 0; i < stops.length; i++) {
            addresses[i] = RouteRunFixture.STOPS[stops[i]][0];
        }
        return Arrays.asList(addresses);
    }

    @Test
    public void optimiseStoresTheServersOrderAndPostsTheDelay() throws Exception {
        // Before optimising, the stored order is the array order.
        assertEquals(order(0, 1, 2), run.storedOrder());
        // Next to 1 Cooper Lane: nearest first is Cooper Lane, then Mill Court, then Manchester.
        run.locate(51.5204, -0.0991);
        // Adding the current location starts the optimise round; the test takes the delay value
        // appearing as the sign that the round finished.
        viewModel.addCurrentLocationStop();
        until(() -> viewModel.getDelayData().getValue() != null);
        // Nearest first from the fix: index 2 is closest, then 0, then 1, which is in another
        // city.
        assertEquals(order(2, 0, 1), run.storedOrder());
        assertNotNull(viewModel.getDelayData().getValue());
    }

    @Test
    public void aLocationOutsideTheSupportedAreaIsReported() throws Exception {
        List<Integer> messages = new ArrayList<>();
        // Only message-resource events are kept, so other event kinds do not break the list
        // equality below.
        viewModel.dialogEvents.observeForever(event -> {
            if (event instanceof UiState.ShowMessageRes) {
                messages.add(((UiState.ShowMessageRes) event).res);
            }
        });
        // Paris is outside the optimiser's area: the server answers 400 naming index 0, the user.
        run.locate(48.8566, 2.3522);
        viewModel.addCurrentLocationStop();
        until(() -> !messages.isEmpty());
        assertEquals(Arrays.asList(R.string.current_location_is_not_in_supported_area), messages);
        // The failed optimise leaves the stored order as it was.
        assertEquals(order(0, 1, 2), run.storedOrder());
    }

    @Test
    public void aDraggedOrderIsStoredAndAskedAboutThenASwipedStopIsDeleted() throws Exception {
        // The drag ends with the first stop moved last: the list is saved in that order.
        ArrayList<IPoint> dragged = new ArrayList<>(Arrays.asList(stop(1), stop(2), stop(0)));
        // Launched in the view model's own scope with the list already in its dragged order, as a
        // finished drag would hand it over.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SaveAddressInList(viewModel, dragged, null));
        // The until condition is a lambda that cannot throw checked exceptions, hence the wrapper
        // that turns them into AssertionError.
        until(() -> storedOrderOrFail().equals(order(1, 2, 0)));
        assertEquals(order(1, 2, 0), run.storedOrder());

        // A reordered route asks before optimising over the user's own order.
        List<Boolean> asked = new ArrayList<>();
        // The callback records whether the route counts as reordered; after the saved drag it must
        // be true.
        viewModel.launch(new ReorderCheckCoroutine(viewModel, reordered -> {
            asked.add(reordered);
            return Unit.INSTANCE;
        }, new Ref.ObjectRef<>()));
        until(() -> !asked.isEmpty());
        assertEquals(Arrays.asList(true), asked);

        // The swiped stop goes from Room.
        viewModel.launch(new DeletePointCoroutine(viewModel, dragged.get(0), run.routeId));
        // dragged.get(0) is STOPS[1], so deleting it leaves stops 2 and 0 in their saved order.
        until(() -> stored().length == 2);
        assertEquals(order(2, 0), run.storedOrder());
    }

    private List<String> storedOrderOrFail() {
        try {
            return run.storedOrder();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the view model's in-memory stops, not Room.
     */
    private IPoint stop(int index) {
        return viewModel.getTempRoute().getStops().get(index);
    }

    /**
     * Counts the stored rows with the given status, read straight from Room.
     */
    private int count(PointStatus status) throws Exception {
        int n = 0;
        for (PointTable row : run.stored()) {
            n += row.getStatus() == status ? 1 : 0;
        }
        return n;
    }

    @Test
    public void deleteDoneRemovesOnlyDoneStopsResetReopensAndClearEmpties() throws Exception {
        // Each mark is awaited before the next, so the Done count steps to 1 and then to 2.
        viewModel.markStopDone(stop(0));
        until(() -> countOrFail(PointStatus.Done) == 1);
        viewModel.markStopDone(stop(1));
        until(() -> countOrFail(PointStatus.Done) == 2);
        viewModel.deleteAllDoneStops();
        // Waits on both Room and the in-memory list, because the next stop(0) reads the in-memory
        // list and must see the one remaining stop.
        until(() -> stored().length == 1 && viewModel.getTempRoute().getStops().size() == 1);
        assertEquals(order(2), run.storedOrder());

        viewModel.markStopDone(stop(0));
        until(() -> countOrFail(PointStatus.Done) == 1);
        // Reset reopens the one Done row as Open.
        viewModel.onResetAll(null, 0);
        until(() -> countOrFail(PointStatus.Open) == 1);
        assertEquals(0, count(PointStatus.Done));

        // Clearing removes every stored row.
        viewModel.clearStops(null, 0);
        until(() -> stored().length == 0);
        assertTrue(run.storedOrder().isEmpty());
    }

    private PointTable[] stored() {
        try {
            return run.stored();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int countOrFail(PointStatus status) {
        try {
            return count(status);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
