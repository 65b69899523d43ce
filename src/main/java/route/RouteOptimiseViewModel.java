/*
 * Builds an offline route-optimisation request from the user's location, the stop points and the
 * route's details, then sends it through the route repository. A caller sets userLocation and
 * points, and optionally routeTable, routeType and travelMode, then calls y1 directly or through
 * optimise. y1 turns the points into a new PolyLine list whose first entry describes the user's
 * location. It wraps that list with route and user paths, a timestamp in seconds, the route type
 * name and the lowercased travel mode title. Before returning the repository's result, it stores
 * the points that are not open in nonOpenPoints.
 */
package route;

import android.location.Location;

import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.data.entity.network.request.optimise.OfflineOptimiseRequest;
import com.zalrilia.routeplanner.data.entity.network.request.optimise.OfflineOptimiseRequest.PolyLine;
import com.zalrilia.routeplanner.data.entity.network.request.route.point.CreatePointRequest;
import com.zalrilia.routeplanner.data.entity.network.request.route.point.UserLocationPointRequest;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.support.f5_2;

import data.repository.RouteRepository;

import app.data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RouteOptimiseViewModel extends android.support.v4.media.e_2<Object, IRoute> {
    public final RouteRepository routeRepository;

    /**
     * Required before y1 runs; if it is null, y1 throws UninitializedPropertyAccessException and
     * builds nothing.
     */
    public Location userLocation;
    /**
     * Optional; when null, the route id, name and user parts of the request become null or the
     * text "null".
     */
    public RouteTable routeTable;
    /**
     * Required before y1 runs; these entries follow the user-location entry in their own order.
     */
    public List<PolyLine> points;
    public RouteType routeType;
    public RendaRixMode travelMode;
    /**
     * Points of the last built request whose status is not the open value, compared ignoring case.
     * It stays empty until y1 runs, and it is empty again if that filter fails.
     */
    public List<PolyLine> nonOpenPoints;

    public RouteOptimiseViewModel(final RouteRepository routeRepository) {
        super();
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
        this.nonOpenPoints = EmptyList.INSTANCE;
        // Defaults are driving mode and a one-way route.
        this.travelMode = RendaRixMode.Driving;
        this.routeType = RouteType.OneWay;
    }

    /** The user's location, the first point of the request (userLocation). */
    public Location getLocation() {
        return this.userLocation;
    }

    public void setLocation(Location location) {
        this.userLocation = location;
    }

    /** Sends the optimise request built from the fields set (y1). */
    public Object optimise(final Continuation<? super Resource<IRoute>> continuation) {
        return y1(continuation);
    }

    @Override
    public Object y1(final Continuation<? super Resource<IRoute>> continuation) {
        final Location userPosition = this.userLocation;
        if (userPosition != null) {
            // The user's point gets empty strings for its first two arguments and the location's
            // coordinates as text, plus the fixed marker colour, user-location type and open
            // status.
            final UserLocationPointRequest userLocation = new UserLocationPointRequest(new CreatePointRequest("", "", String.valueOf(userPosition.getLatitude()), String.valueOf(userPosition.getLongitude()), MarkerColors.DeepCarminePink.getColorHex(), PointType.UserLocation.getValue(), PointStatus.Open.getValue()));
            final Long id = this.routeTable != null ? this.routeTable.getId() : null;
            final List<PolyLine> points = this.points;
            if (points == null) {
                Intrinsics.throwUninitializedPropertyAccessException("points");
                throw null;
            }
            final RouteType routeType = this.routeType;
            final RendaRixMode travelMode = this.travelMode;
            Intrinsics.checkNotNullParameter(routeType, "routeType");
            Intrinsics.checkNotNullParameter(travelMode, "profile");
            // stringPlus turns a null id into the text "null", so with no routeTable the path is
            // "/api/routes/null"; String.valueOf gives routeId the same "null" text.
            final String routePath = Intrinsics.stringPlus("/api/routes/", id);
            final String routeId = String.valueOf((this.routeTable == null) ? null : this.routeTable.getId());
            final String routeName = (this.routeTable == null) ? null : this.routeTable.getName();
            final String userPath = Intrinsics.stringPlus("/api/users/", (this.routeTable == null) ? null : this.routeTable.getUserId());
            final CreatePointRequest userLocationPoint = userLocation.getUserLocation();
            // toMutableList builds a new list, so inserting the placeholder does not change the
            // caller's points.
            final ArrayList<PolyLine> routePoints = (ArrayList<PolyLine>) CollectionsKt.toMutableList(points);
            // Slot 0 stands for the user's current location
            routePoints.add(0, new PolyLine());
            final ArrayList routePolyLine = new ArrayList();
            // An exception ends the loop early, and no request goes out; a Failure is answered
            // instead.
            try {
                int index = 0;
                for (final Object o : routePoints) {
                    if (index < 0) {
                        f5_2.M0();
                        throw null;
                    }
                    // Stops with a null colour fall back to the default marker colour. Status and
                    // type are mapped through fromValue; an unknown value is lowercased in the
                    // default locale, and null stays null. The link is the position plus one, so
                    // position 3 gives "/api/points/4". Index 0 takes fixed values instead:
                    // position 0, not optimised, id "0", start and end "-1", stop time "2", delay
                    // "0", not a favourite and trip status None.
                    routePolyLine.add(new PolyLine(((index == 0) ? userLocation.getUserLocation().getAddress() : routePoints.get(index).getAddress()), (index == 0) ? userLocation.getUserLocation().getColor() : ((routePoints.get(index).getColor() == null) ? MarkerColors.DeepCarminePink.getColorHex() : routePoints.get(index).getColor()), (index == 0) ? Integer.valueOf(0) : routePoints.get(index).getPosition(), ((index == 0) ? userLocation.getUserLocation().getLatitude() : routePoints.get(index).getLatitude()), ((index == 0) ? userLocation.getUserLocation().getLongitude() : routePoints.get(index).getLongitude()), (index == 0) ? Boolean.FALSE : routePoints.get(index).getOptimized(), (index == 0) ? Integer.valueOf(0) : routePoints.get(index).getPosition(), (index == 0) ? userLocation.getUserLocation().getPostcode() : routePoints.get(index).getPostcode(), (index == 0) ? userLocation.getUserLocation().getStatus() : ((PointStatus.Companion.fromValue(routePoints.get(index).getStatus()) == null) ? ((routePoints.get(index).getStatus() == null) ? null : routePoints.get(index).getStatus().toLowerCase(Locale.getDefault())) : PointStatus.Companion.fromValue(routePoints.get(index).getStatus()).getValue()), (index == 0) ? userLocation.getUserLocation().getType() : ((PointType.Companion.fromValue(routePoints.get(index).getType()) == null) ? ((routePoints.get(index).getType() == null) ? null : routePoints.get(index).getType().toLowerCase(Locale.getDefault())) : PointType.Companion.fromValue(routePoints.get(index).getType()).getValue()), (index == 0) ? "/api/points/0" : Intrinsics.stringPlus("/api/points/", (routePoints.get(index).getPosition() == null) ? null : Integer.valueOf(routePoints.get(index).getPosition() + 1)), "Point", (index == 0) ? "0" : routePoints.get(index).getId(), null, null, ((routePoints.get(index).getNote() == null) ? "" : routePoints.get(index).getNote()), routePoints.get(index).getPoint_category(), (index == 0) ? 0 : routePoints.get(index).getRepeatCount(), (index == 0) ? "-1" : routePoints.get(index).getStart_time(), (index == 0) ? "-1" : routePoints.get(index).getEnd_time(), (index == 0) ? "2" : routePoints.get(index).getStop_time(), (index == 0) ? "0" : routePoints.get(index).getDelay(), (index != 0) && routePoints.get(index).getFavourite(), (index == 0) ? "0" : routePoints.get(index).getStopStartedAt(), (index == 0) ? "0" : routePoints.get(index).getStopCompletedAt(), (index == 0) ? TripStatusType.None : routePoints.get(index).getStopTripStatus(), null));
                    ++index;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return new Resource.Failure<IRoute>(-1, ex.getMessage(), null);
            }
            // The timestamp is in whole seconds, so 12,345 ms becomes 12. The travel mode title is
            // lowercased with Locale.ROOT, so the text does not depend on the device language.
            final OfflineOptimiseRequest offlineOptimiseRequest = new OfflineOptimiseRequest("ROLE_ANDROID", Boolean.FALSE, routePolyLine, "/api/contexts/Route", routeId, routeName, "Route", routePath, userPath, userLocationPoint, routeType.name(), Calendar.getInstance().getTimeInMillis() / 1000L, 1, travelMode.getTitle().toLowerCase(Locale.ROOT));
            Object nonOpen;
            try {
                // The filter works on a copy of the request's list, and a null list counts as
                // empty.
                final List<PolyLine> polyLines = offlineOptimiseRequest.getPolyLine();
                if (polyLines == null) {
                    nonOpen = null;
                }
                else {
                    nonOpen = CollectionsKt.toMutableList(polyLines);
                }
                if (nonOpen == null) {
                    nonOpen = new ArrayList();
                }
                final Iterable iterable = (Iterable)nonOpen;
                nonOpen = new ArrayList();
                final Iterator iterator2 = iterable.iterator();
                while (iterator2.hasNext()) {
                    final Object next = iterator2.next();
                    // Keeps each entry whose status differs from the open value, ignoring case; an
                    // entry with a null status is also kept.
                    if (!StringsKt.equals(((PolyLine)next).getStatus(), PointStatus.Open.getValue(), true)) {
                        ((ArrayList)nonOpen).add(next);
                    }
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
                nonOpen = new ArrayList();
            }
            // nonOpenPoints is set before the repository call, so it matches the request even if
            // that call fails.
            this.nonOpenPoints = (List<PolyLine>)nonOpen;
            return this.routeRepository.optimiseOffline(offlineOptimiseRequest, continuation);
        }
        // Reached only when userLocation is null, before any part of the request is built.
        Intrinsics.throwUninitializedPropertyAccessException("userLocation");
        throw null;
    }
}
