/*
 * Builds routes through RouteDetailsActivity and the app's component, then reads the results back
 * from Room. Each test gets a fresh RouteBuild, and tearDown resets the default time zone before
 * stopping the server. The helpers cover the steps: nameRoute drives the create screen, and
 * addFromSearch picks search results and adds them. storeStop and editStop put a stop into Room
 * and into the current route. pickTime and type fill in the Material time picker. The stops read
 * back are checked for status, order, note, category, colour and arrival times.
 */
package com.zalrilia.routeplanner.presentation.route;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.PointCategory;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.create.CreateNewRouteFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListJobTest;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.data.resource.Resource;
import app.route.mapper.PointMapper;
import databinding.FragmentCreateNewRouteBinding;
import databinding.FragmentEditStopNewBinding;
import garvefen.UiState;
import route.CreateRouteUseCase;

/**
 * Building a route through RouteDetailsActivity and the app's component: name a route (and have
 * a taken name refused), add stops found by postcode, edit a stop; all kept in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteBuildJobTest {
    private RouteBuild run;

    @Before
    public void setUp() throws Exception {
        run = new RouteBuild();
    }

    @After
    public void tearDown() {
        // Passing null resets the JVM's default zone, undoing the zone that the arrival-window
        // test sets.
        TimeZone.setDefault(null);
        run.stop();
    }

    /**
     * Types the name and taps create, then waits until the activity finishes or the view model
     * posts a dialog event. The controller is returned in both cases so the caller can tell which
     * happened.
     */
    private static ActivityController<RouteDetailsActivity> nameRoute(String name) throws Exception {
        ActivityController<RouteDetailsActivity> controller = RouteBuild.open(RouteDetailsType.CreateRoute, null);
        CreateNewRouteFragment screen = (CreateNewRouteFragment) RouteBuild.screen(controller);
        FragmentCreateNewRouteBinding binding = (FragmentCreateNewRouteBinding) screen.viewBinding;
        binding.fCreateRouteNameEt.setText(name);
        binding.fCreateRouteBtn.performClick();
        // Acceptance finishes the activity with a result, while refusal leaves it open with a
        // UiState in dialogEvents.
        until(() -> controller.get().isFinishing() || screen.getViewModel().dialogEvents.getValue() != null);
        return controller;
    }

    @Test
    public void aNamedRouteIsStoredAndTheSameNameIsRefused() throws Exception {
        // The name has spaces at both ends; the result is expected trimmed.
        ActivityController<RouteDetailsActivity> first = nameRoute("  Monday round ");
        assertEquals(Activity.RESULT_OK, shadowOf(first.get()).getResultCode());
        String name = shadowOf(first.get()).getResultIntent().getStringExtra("route.name.key");
        assertEquals("Monday round", name);

        // The caller stores the route under that name (CreateRouteUseCase).
        CreateRouteUseCase create = (CreateRouteUseCase) run.component.createRouteUseCaseProvider.get();
        // routeName is set before y1 runs.
        create.routeName = name;
        Resource<?> created = (Resource<?>) RouteBuild.await(c -> create.y1(c));
        assertEquals(name, ((RouteTable) ((Resource.Success<?>) created).getData()).getName());
        String userId = run.prefs().loadUser().getId();
        // The route lookup is by name and user id, so the stored row must belong to the signed-in
        // user.
        assertTrue((Boolean) RouteBuild.await(c -> run.routes().routeExists(name, userId, c)));

        // The same name, this time without spaces, must be refused: the activity stays open and
        // the dialog event carries name_exist.
        ActivityController<RouteDetailsActivity> again = nameRoute("Monday round");
        assertFalse(again.get().isFinishing());
        UiState refused = ((CreateNewRouteFragment) RouteBuild.screen(again)).getViewModel().dialogEvents.getValue();
        assertEquals(R.string.name_exist, ((UiState.ShowMessageRes) refused).res);
    }

    /** The add-stop screen: searches EC1A 1BB, taps the given result rows, then Add; gives the rows' texts. */
    private static List<String> addFromSearch(int... rows) throws Exception {
        ActivityController<RouteDetailsActivity> controller = RouteBuild.open(RouteDetailsType.AddStop, null);
        AddStopFragment screen = (AddStopFragment) RouteBuild.screen(controller);
        app.binding.SearchResultsBinding binding = (app.binding.SearchResultsBinding) screen.viewBinding;
        EditText search = binding.fAddStopSearchView.findViewById(R.id.f_search_view_edittext);
        search.setText("EC1A 1BB");
        // The editor action is fired as the keyboard's search key would fire it, which starts the
        // postcode search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> picked = new ArrayList<>();
        for (int position : rows) {
            // row waits until each result row is laid out before its text is read and it is
            // tapped.
            View row = RouteBuild.row(binding.fAddStopSearchRv, position);
            picked.add(((TextView) row.findViewById(R.id.li_address_post_code_address)).getText().toString());
            row.performClick();
        }
        // This waits for the selected list to show the last pick, so every tap has taken effect;
        // with rows 0 and 1 it waits for position 1.
        RouteBuild.row(binding.fAddStopSelectedRv, rows.length - 1);

        binding.fAddStopAddBtn.performClick();
        // Add finishes the activity, and the result code must be RESULT_OK.
        until(() -> controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        return picked;
    }

    @Test
    public void twoAddressesPickedFromAPostcodeSearchBecomeTwoStops() throws Exception {
        // The user taps the first two result rows shown.
        List<String> picked = addFromSearch(0, 1);
        // Each stored stop is rebuilt as address, comma and upper-case postcode to match a row's
        // text. The list comparison then also checks that stops are stored in the order they were
        // picked.
        List<String> stored = new ArrayList<>();
        for (PointTable row : run.stops()) {
            stored.add(row.getAddress() + ", " + row.getPostcode().toUpperCase());
            // Newly added stops are stored as Open.
            assertEquals(PointStatus.Open, row.getStatus());
        }
        assertEquals(picked, stored);
        // The search is kept as a recent search.
        assertEquals(Arrays.asList("EC1A 1BB"), ((app.prefs.RecentSearchPrefs) run.component.recentSearchPrefsProvider.get()).getRecentSearches());
    }

    /** A done stop's address picked again reopens that stop as it is, not as a repeat (CreateNewPoints). */
    @Test
    public void aDoneStopPickedAgainIsReopenedWithoutARepeat() throws Exception {
        // The route starts with one Done stop; result row 3 is taken to be its address.
        storeStop(run, PointStatus.Done);
        addFromSearch(3);
        PointTable[] stops = run.stops();
        // Still one stop, now Open, with a repeat count of 0, shows the old stop was reopened and
        // not added again.
        assertEquals(1, stops.length);
        assertEquals(PointStatus.Open, stops[0].getStatus());
        assertEquals(0, stops[0].getRepeatCount());
    }

    /** Stores one stop of the current route and makes it the current route's only point. */
    static IPoint storeStop(RouteBuild run, PointStatus status) throws Exception {
        PointTable row = new PointTable();
        row.setRouteID(run.routeId);
        row.setAddress("7 Mill Court, London");
        row.setPostcode("EC1A 1BB");
        row.setLatitude("51.5208");
        row.setLongitude("-0.0995");
        row.setColor("#ed292b");
        row.setType(PointType.Intermediate);
        row.setStatus(status);
        // Position 1 makes the stop first in the route.
        row.setPosition(1);
        RouteBuild.await(c -> run.points().insertPoints(new PointTable[]{row}, c));
        // The points are read back from Room, so the IPoint list reflects what was actually
        // stored.
        List<IPoint> points = PointMapper.toPointUi(Arrays.asList(run.stops()));
        com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUISingleton.INSTANCE.getMTempRoute().setPoints(points);
        return points.get(0);
    }

    /** A stored stop opened straight in the edit screen. */
    static ActivityController<RouteDetailsActivity> editStop(RouteBuild run, PointStatus status) throws Exception {
        Bundle bundle = new Bundle();
        // The point goes into the bundle under the key the edit screen reads, so it opens on that
        // stop.
        bundle.putParcelable("route.details.point", storeStop(run, status));
        return RouteBuild.open(RouteDetailsType.EditStop, bundle);
    }

    /** Types hour and minute into the open picker and presses OK; returns that time today in epoch seconds. */
    private static long pickTime(RouteDetailsActivity activity, int hour, int minute) {
        // The idle step lets the dialog tagged arrival_time appear before it is looked up.
        RouteBuild.idle();
        View picker = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("arrival_time"))
                .requireDialog().getWindow().getDecorView();
        type(picker.findViewById(com.google.android.material.R.id.material_hour_text_input), hour);
        type(picker.findViewById(com.google.android.material.R.id.material_minute_text_input), minute);
        picker.findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        RouteBuild.idle();
        // The expected time is computed separately in the default time zone: today at
        // hour:minute:00.000.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // Milliseconds are divided by 1000 for epoch seconds, which is how the stored start and
        // end times are compared.
        return time.getTimeInMillis() / 1000;
    }

    /** Types into a picker field's shown text box; a field not being typed in shows only a chip, which a tap opens. */
    private static void type(View field, int value) {
        // At most two passes: the first looks for a text box; if none is shown, the first
        // focusable, the chip, is tapped and the search repeats.
        for (int tap = 0; tap < 2; tap++) {
            for (View shown : field.getFocusables(View.FOCUS_FORWARD)) {
                if (shown instanceof EditText) {
                    ((EditText) shown).setText(String.valueOf(value));
                    return;
                }
            }
            field.getFocusables(View.FOCUS_FORWARD).get(0).performClick();
        }
        throw new AssertionError("no text box shown");
    }

    @Test
    public void aStopsNoteArrivalWindowAndColourAreStored() throws Exception {
        // The clock reads about noon here, so 14:00 and 14:30 today lie ahead.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).getHour())));
        storeStop(run, PointStatus.Open);
        ActivityController<RouteDetailsActivity> list = RouteBuild.open(RouteDetailsType.List, null);
        // Opening the sheet for row 0 and tapping edit starts the edit activity for a result.
        StopListJobTest.sheet((StopListFragment) RouteBuild.screen(list), 0).findViewById(R.id.dmpEditBtn).performClick();
        RouteBuild.idle();
        Intent editIntent = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        // The edit activity is built from the intent the list recorded, since Robolectric does not
        // start it.
        ActivityController<RouteDetailsActivity> controller =
                org.robolectric.Robolectric.buildActivity(RouteDetailsActivity.class, editIntent).setup();
        RouteBuild.idle();

        EditStopFragment screen = (EditStopFragment) RouteBuild.screen(controller);
        FragmentEditStopNewBinding binding = (FragmentEditStopNewBinding) screen.viewBinding;
        // The switch that is checked here is expected to be stored as PointCategory.Collection.
        binding.sEditCollectionValue.setChecked(true);
        binding.editNotes.setText("Ring the bell twice");
        // The colour list lays out its swatches; a tap on the third picks it.
        binding.imgSelectedColor.performClick();
        RouteBuild.idle();
        RecyclerView swatches = ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag("StopColorDialogFragment"))
                .requireView().findViewById(R.id.f_setting_stop_color_rv);
        // The third swatch, at position 2, is expected to be stored as MarkerColors.UaRed.
        RouteBuild.row(swatches, 2).performClick();
        // The arrival window is typed into the keyboard time picker each field opens (today's date).
        binding.editStartTime.performClick();
        // Each time field opens the picker; pickTime returns the epoch seconds that the stored
        // value must equal.
        long start = pickTime(controller.get(), 14, 0);
        binding.editEndTime.performClick();
        long end = pickTime(controller.get(), 14, 30);
        assertEquals("14:00", binding.editStartTime.getText().toString());
        assertEquals("14:30", binding.editEndTime.getText().toString());
        assertTrue(binding.fEditStopSaveBtn.isEnabled());
        binding.fEditStopSaveBtn.performClick();
        RouteBuild.idle();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());

        // The stop list takes the edited stop back and stores it.
        shadowOf(list.get()).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(controller.get()).getResultIntent());
        // The list stores the edit asynchronously, so the check waits until the note appears in
        // Room.
        until(() -> "Ring the bell twice".equals(run.stops()[0].getNote()));
        PointTable stored = run.stops()[0];
        assertEquals(PointCategory.Collection, stored.getCategory());
        // Start and end are stored as strings of epoch seconds.
        assertEquals(String.valueOf(start), stored.getStartTime());
        assertEquals(String.valueOf(end), stored.getEndTime());
        assertEquals(MarkerColors.UaRed.getColorHex(), stored.getColor());
    }

    @Test
    public void aDoneStopIsRestored() throws Exception {
        // The edit screen is opened straight on a stop that is already Done.
        EditStopFragment screen = (EditStopFragment) RouteBuild.screen(editStop(run, PointStatus.Done));
        android.view.Menu menu = ((FragmentEditStopNewBinding) screen.viewBinding).fEditStopToolbar.getMenu();
        // For a Done stop, the toolbar's restore item is visible.
        assertTrue(menu.findItem(R.id.menu_restore_stop).isVisible());
        // The menu item is triggered as a tap on it would be.
        menu.performIdentifierAction(R.id.menu_restore_stop, 0);
        // Restoring writes the stop back as Open; until waits for Room to show that.
        until(() -> run.stops()[0].getStatus() == PointStatus.Open);
    }
}
