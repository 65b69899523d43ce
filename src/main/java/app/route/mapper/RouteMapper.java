/*
 * Turns route and point responses from the network into presentation objects, putting fixed
 * defaults in place of missing fields. mapRoute and mapSyncRoute build the route object and map
 * each polyline entry into a point. mapRoute does this through mapPoint, while mapSyncRoute maps
 * its points inline. The same class also holds static modular arithmetic on six-word little-endian
 * values: multiply, square, squareN and subtract each compute a raw result through FieldOps and
 * then bring it back below MODULUS with reduce or a small-constant correction. The instance
 * methods fetch and then serve as settings-fetch callbacks and read no fields.
 */
package app.route.mapper;

import android.support.v4.media.FieldOps;
import android.util.Log;

import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.PointCategory;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.data.entity.network.response.route.RouteResponse;
import com.zalrilia.routeplanner.data.entity.network.response.route.optimiserDetails.OptimiserDataResponse;
import com.zalrilia.routeplanner.data.entity.network.response.route.point.PointResponse;
import com.zalrilia.routeplanner.data.entity.network.response.sync.Route;
import com.zalrilia.routeplanner.data.entity.network.response.sync.SyncPointResponse;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.SyncRouteUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.optimiserData.OptimiserDataUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.SyncPointUI;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.util.CoordinateFormatter;

import crashlytics.CrashlyticsHolder;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import coroutines.Fetchable;

import tasks.SettingsFetcher;
import com.google.android.gms.tasks.Task;

import kotlin.text.StringsKt;

public class RouteMapper implements SettingsFetcher, Fetchable {
    public static final int[] NAME_ID_TAG_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] NAME_TAG_ATTRS = {android.R.attr.name, android.R.attr.tag};
    /**
     * Shared instance for the callback interfaces; every mapping and arithmetic method is static
     * and needs no instance.
     */
    public static final RouteMapper INSTANCE = new RouteMapper();
    // Field modulus 2^192 - 2^32 - 4553 as six little-endian 32-bit words
    public static final int[] MODULUS = {-4553, -2, -1, -1, -1, -1};
    public static final int[] MODULUS_SQUARED = {20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1};
    public static final int[] MODULUS_SQUARED_NEGATED = {-20729809, -9107, -2, -1, -1, -1, 9105, 2};

    /**
     * Copies identity, name, path and favourite flag directly, maps the user location and every
     * polyline entry through mapPoint, and takes optimiser data, total distance and travel time
     * from the optional optimiser response, all null when it is absent; the RouteUI slots after
     * the polyline and the optimiser data receive fixed 0, 0 and null.
     */
    public static final IRoute mapRoute(RouteResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String mongoId = response.get_id();
        String id = response.getId();
        String name = response.getName();
        String path = response.getPath();
        boolean favourite = response.getFavourite();
        PointResponse userLocation = response.getUserLocation();
        IPoint userPoint = userLocation == null ? null : mapPoint(userLocation);
        Iterable<PointResponse> polyline = response.getPolyline();
        // collectionSizeOrDefault uses the real size when the polyline is a Collection and 10
        // otherwise, only as the initial capacity.
        ArrayList<IPoint> polylineList = new ArrayList<IPoint>(CollectionsKt.collectionSizeOrDefault(polyline, 10));
        // A null polyline throws NullPointerException here, whereas mapSyncRoute substitutes an
        // empty list.
        for (PointResponse point : polyline) {
            polylineList.add(mapPoint(point));
        }

        OptimiserDataUI optimiserData = null;
        OptimiserDataResponse optimiserResponse = response.getOptimiserResponse();
        if (optimiserResponse != null) {
            optimiserData = new OptimiserDataUI(
                    optimiserResponse.getDuration(),
                    optimiserResponse.getSequence(),
                    optimiserResponse.getArrival(),
                    optimiserResponse.getDelay(),
                    optimiserResponse.getWaiting(),
                    optimiserResponse.getTravelTime(),
                    optimiserResponse.getDeparture(),
                    optimiserResponse.getDeparture_human_readable(),
                    optimiserResponse.getArrival_human_readable(),
                    optimiserResponse.getTotal_distance());
        }

        Double totalDistance;
        // The optimiser response is fetched again rather than reused, so totalDistance and
        // travelTime are null exactly when optimiserData is null.
        OptimiserDataResponse distanceResponse = response.getOptimiserResponse();
        if (distanceResponse != null) {
            totalDistance = distanceResponse.getTotal_distance();
        } else {
            totalDistance = null;
        }

        OptimiserDataResponse travelTimeResponse = response.getOptimiserResponse();
        Long travelTime = travelTimeResponse != null ? Long.valueOf(travelTimeResponse.getTravelTime()) : null;

        return new RouteUI(
                mongoId,
                id,
                name,
                path,
                favourite,
                userPoint,
                polylineList,
                0,
                optimiserData, 0,
                totalDistance,
                travelTime,
                null);
    }

    /**
     * Builds a SyncRouteUI, mapping each polyline entry into a SyncPointUI with the same defaults
     * mapPoint uses for address, note, type, status, times and delay, but with its own handling of
     * postcode, coordinates, category, repeat count and delay.
     */
    public static final SyncRouteUI mapSyncRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        String mongoId = route.get_id();
        // String.valueOf turns a null id or name reference into the text "null" rather than
        // keeping null.
        String id = String.valueOf(route.getId());
        String name = String.valueOf(route.getName());
        String path = route.getPath();
        Boolean favouriteValue = route.getFavourite();
        // A missing favourite flag reads as false.
        boolean favourite = favouriteValue == null ? false : favouriteValue.booleanValue();
        PointResponse userLocation = route.getUserLocation();
        IPoint userPoint = userLocation == null ? null : mapPoint(userLocation);
        Iterable polyline = route.getPolyline();
        if (polyline == null) {
            polyline = EmptyList.INSTANCE;
        }
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polyline, 10));
        for (SyncPointResponse item : (Iterable<SyncPointResponse>) polyline) {
            // A null entry in the polyline throws here and aborts mapping of the whole route, not
            // just that point.
            Intrinsics.checkNotNullParameter(item, "response");
            String pointMongoId = item.get_id();
            String pointType = item.get_type();
            String pointId = item.getId();
            String address = item.getAddress();
            if (address == null) {
                address = "";
            }

            String postcode = item.getPostcode();
            String trimmedPostcode = postcode == null ? null : StringsKt.trim(postcode).toString();
            String postcodeValue;
            // Blank or missing postcodes become "", others are kept trimmed, so "  AB1 " becomes
            // "AB1" and "   " becomes "".
            if (trimmedPostcode != null && trimmedPostcode.length() != 0) {
                String rawPostcode = item.getPostcode();
                postcodeValue = String.valueOf(rawPostcode == null ? null : StringsKt.trim(rawPostcode).toString());
            } else {
                postcodeValue = "";
            }

            // Coordinates pass through CoordinateFormatter here, while mapPoint keeps the
            // response's lat and lon strings unchanged.
            String latitude = CoordinateFormatter.format(item.getLatitude());
            String longitude = CoordinateFormatter.format(item.getLongitude());
            MarkerColors color = MarkerColors.Companion.findColorByHex(item.getColor());
            PointType type = PointType.Companion.fromValue(item.getType());
            if (type == null) {
                type = PointType.Intermediate;
            }

            PointStatus status = PointStatus.Companion.fromValue(item.getStatus());
            if (status == null) {
                status = PointStatus.Open;
            }

            boolean optimized = item.getOptimized();
            int position = item.getPosition();
            String note = item.getNote();
            if (note == null) {
                note = "";
            }

            // Case-insensitive lookup of the category, Delivery when nothing matches
            String categoryValue = item.getCategory();
            PointCategory category = null;
            // Linear scan over every PointCategory; the first value equal to the text ignoring
            // case wins, so "delivery" and "DELIVERY" give the same category.
            for (PointCategory candidate : PointCategory.values()) {
                if (StringsKt.equals(candidate.getValue(), categoryValue, true)) {
                    category = candidate;
                    break;
                }
            }
            if (category == null) {
                category = PointCategory.Delivery;
            }

            Integer repeatCountValue = item.getRepeatCount();
            // A missing repeat count becomes 0 here, while mapPoint passes a null Integer through.
            int repeatCount = repeatCountValue == null ? 0 : repeatCountValue.intValue();

            String startTime = item.getStartTime();
            if (startTime == null) {
                // Missing start and end times become the text "-1" and a missing stop time "2",
                // matching mapPoint.
                startTime = "-1";
            }

            String endTime = item.getEndTime();
            if (endTime == null) {
                endTime = "-1";
            }

            String stopTime = item.getStopTime();
            if (stopTime == null) {
                stopTime = "2";
            }

            // A delay that is not an integer makes Integer.parseInt throw NumberFormatException,
            // and it becomes "0" for that point only. Zero, negative and missing delays all become
            // "0".
            String delay;
            try {
                // The parsed number is only tested and the original text is kept, so "15" stays
                // "15" and "+5" stays "+5" because parseInt accepts the plus sign and 5 is
                // positive.
                delay = item.getDelay() != null && Integer.parseInt(item.getDelay()) > 0 ? item.getDelay() : "0";
            } catch (NumberFormatException e) {
                delay = "0";
            }

            boolean fav = item.getFavourite();
            // Unlike mapPoint, stopStartedAt, stopCompletedAt and stopTripStatus are passed on
            // even when null.
            String stopStartedAt = item.getStopStartedAt();
            String stopCompletedAt = item.getStopCompletedAt();
            TripStatusType stopTripStatus = item.getStopTripStatus();
            Long arrival = item.getArrival();
            points.add(new SyncPointUI(
                    pointMongoId,
                    pointType,
                    pointId,
                    address,
                    postcodeValue,
                    latitude,
                    longitude,
                    color,
                    type,
                    status,
                    optimized,
                    position,
                    note,
                    category,
                    repeatCount,
                    startTime,
                    endTime,
                    stopTime,
                    delay,
                    fav,
                    stopStartedAt,
                    stopCompletedAt,
                    stopTripStatus,
                    arrival));
        }

        String createdAt = route.getCreatedAt();
        String updatedAt = route.getUpdatedAt();
        return new SyncRouteUI(
                mongoId,
                id,
                name,
                path, favourite, userPoint,
                points,
                createdAt,
                updatedAt);
    }

    // Reduces a 12-word product modulo the field modulus into six words
    public static void reduce(int[] product, int[] result) {
        // Uses 2^192 ≡ 2^32 + 4553 (mod the modulus): each high word product[i+6] is added as
        // 4553·word at position i and as word at position i+1, with the carry chained through the
        // top 32 bits of each sum. Every sum stays below 2^45, so it fits a signed long.
        long constant = 4553 & 0xffffffffL;
        long word6 = product[6] & 0xffffffffL;
        long sum0 = constant * word6 + (product[0] & 0xffffffffL) + 0L;
        result[0] = (int) sum0;
        long word7 = product[7] & 0xffffffffL;
        long sum1 = constant * word7 + word6 + (product[1] & 0xffffffffL) + (sum0 >>> 32);
        result[1] = (int) sum1;
        long word8 = product[8] & 0xffffffffL;
        long sum2 = constant * word8 + word7 + (product[2] & 0xffffffffL) + (sum1 >>> 32);
        result[2] = (int) sum2;
        long word9 = product[9] & 0xffffffffL;
        long sum3 = constant * word9 + word8 + (product[3] & 0xffffffffL) + (sum2 >>> 32);
        result[3] = (int) sum3;
        long word10 = product[10] & 0xffffffffL;
        long sum4 = constant * word10 + word9 + (product[4] & 0xffffffffL) + (sum3 >>> 32);
        result[4] = (int) sum4;
        long word11 = product[11] & 0xffffffffL;
        long sum5 = constant * word11 + word10 + (product[5] & 0xffffffffL) + (sum4 >>> 32);
        result[5] = (int) sum5;
        // Carry out of word 5 plus word 11, which has only been added once so far, forms a value
        // above 2^192 that must be folded again.
        long overflow = (sum5 >>> 32) + word11;
        long overflowLow = overflow & 0xffffffffL;
        // The second fold uses the same identity on the overflow split into low and high 32-bit
        // halves, so it reaches at most word 3 before the carry is rippled further.
        long fold0 = constant * overflowLow + (result[0] & 0xffffffffL) + 0L;
        result[0] = (int) fold0;
        long overflowHigh = overflow >>> 32;
        long fold1 = constant * overflowHigh + overflowLow + (result[1] & 0xffffffffL) + (fold0 >>> 32);
        result[1] = (int) fold1;
        long fold2 = overflowHigh + (result[2] & 0xffffffffL) + (fold1 >>> 32);
        result[2] = (int) fold2;
        long fold3 = (fold2 >>> 32) + (0xffffffffL & result[3]);
        result[3] = (int) fold3;
        // A correction with 4553 is applied when FieldOps.incrementAt, carrying from word 4
        // upward, reports a carry out of the top word, or when the value is at least MODULUS;
        // testing result[5] == -1 first skips the full comparison, because MODULUS has all ones in
        // its top word.
        if ((fold3 >>> 32 == 0L ? 0 : FieldOps.incrementAt(6, result, 0, 4)) != 0
                || result[5] == -1 && FieldOps.greaterOrEqual(result, MODULUS)) {
            FieldOps.addSmallConstant(6, 4553, result);
        }
    }

    // Folds a single overflow word back into a six-word value modulo the field modulus
    public static void reduce32(int overflow, int[] value) {
        // A zero overflow skips the fold, but the range check below still runs, so the value also
        // ends up below MODULUS.
        if (overflow != 0) {
            long overflowWord = overflow & 0xffffffffL;
            // Overflow weight 2^192 folds to 4553·overflow in word 0 plus overflow in word 1; for
            // example, overflow 1 adds 4553 to word 0 and 1 to word 1.
            long sum0 = (4553 & 0xffffffffL) * overflowWord + (value[0] & 0xffffffffL) + 0L;
            value[0] = (int) sum0;
            long sum1 = overflowWord + (value[1] & 0xffffffffL) + (sum0 >>> 32);
            value[1] = (int) sum1;
            long sum2 = (sum1 >>> 32) + (0xffffffffL & value[2]);
            value[2] = (int) sum2;
            // Any carry out of word 2 is propagated from word 3 by incrementAt, and a carry out of
            // the top word is corrected immediately with 4553.
            if ((sum2 >>> 32 != 0L ? FieldOps.incrementAt(6, value, 0, 3) : 0) != 0) {
                FieldOps.addSmallConstant(6, 4553, value);
                return;
            }
        }
        if (value[5] != -1 || !FieldOps.greaterOrEqual(value, MODULUS)) {
            return;
        }
        FieldOps.addSmallConstant(6, 4553, value);
    }

    @Override
    public Object fetch() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return CrashlyticsHolder.component.get().create();
    }

    @Override
    public Object then(Task task) {
        // Only a failed task is logged, with its exception; the callback returns null in both
        // cases.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    // Returns -1 when all six words are zero, otherwise 0
    public static int isZero(int[] value) {
        // Every word is ORed together, so bits is zero only when every word is.
        int bits = 0;
        for (int index = 0; index < 6; index++) {
            bits |= value[index];
        }
        // bits >>> 1 | bits & 1 is non-negative and zero only when bits is zero, so subtracting 1
        // gives -1 or a non-negative value and the arithmetic shift maps these to -1 or 0. For
        // example, bits 0x80000000 gives 0x40000000 - 1, which shifts to 0.
        return (bits >>> 1 | bits & 1) - 1 >> 31;
    }

    /**
     * Maps one point response into a PointUI, defaulting missing text fields to "", "-1", "2" or
     * "0", missing type to Intermediate, missing status to Open, missing category to Delivery and
     * missing trip status to None.
     */
    public static final IPoint mapPoint(PointResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String mongoId = response.get_id();
        String pointType = response.get_type();
        String id = response.getId();
        String address = response.getAddress();
        if (address == null) {
            address = "";
        }

        String postcode = response.getPostcode();
        if (postcode == null) {
            postcode = "";
        }

        String lat = response.getLat();
        String lon = response.getLon();
        MarkerColors color = MarkerColors.Companion.findColorByHex(response.getColor());
        PointType type = PointType.Companion.fromValue(response.getType());
        if (type == null) {
            type = PointType.Intermediate;
        }

        PointStatus status = PointStatus.Companion.fromValue(response.getStatus());
        if (status == null) {
            status = PointStatus.Open;
        }

        boolean optimized = response.getOptimized();
        int position = response.getPosition();
        String note = response.getNote();
        if (note == null) {
            note = "";
        }

        // The category arrives already typed from the response, so no text matching is done here,
        // unlike in mapSyncRoute.
        PointCategory category = response.getPoint_category();
        if (category == null) {
            category = PointCategory.Delivery;
        }

        // repeatCount is left nullable; no default is applied.
        Integer repeatCount = response.getRepeatCount();
        String startTime = response.getStartTime();
        if (startTime == null) {
            startTime = "-1";
        }

        String endTime = response.getEndTime();
        if (endTime == null) {
            endTime = "-1";
        }

        String stopTime = response.getStopTime();
        if (stopTime == null) {
            stopTime = "2";
        }

        String delay = response.getDelay();
        if (delay == null) {
            delay = "0";
        }

        boolean favourite = response.getFavourite();
        String stopStartedAt = response.getStopStartedAt();
        // Missing stop start and completion timestamps become the text "0", which mapSyncRoute
        // does not do.
        if (stopStartedAt == null) {
            stopStartedAt = "0";
        }

        String stopCompletedAt = response.getStopCompletedAt();
        if (stopCompletedAt == null) {
            stopCompletedAt = "0";
        }

        TripStatusType stopTripStatus = response.getStopTripStatus();
        if (stopTripStatus == null) {
            stopTripStatus = TripStatusType.None;
        }

        return (new PointUI(
                mongoId,
                pointType,
                id, address, postcode,
                lat,
                lon, color, type, status,
                optimized,
                position,
                note, category, repeatCount, startTime, endTime, stopTime, delay,
                favourite, stopStartedAt, stopCompletedAt, stopTripStatus,
                Double.valueOf(response.getStopDistance()),
                Double.valueOf(response.getStopTravelTime()),
                response.getArrival()));
    }

    public static void multiply(int[] left, int[] right, int[] result) {
        // The product goes into a fresh 12-word buffer before reduce writes result, so result may
        // be the same array as left or right.
        int[] product = new int[12];
        FieldOps.multiply(left, right, product);
        reduce(product, result);
    }

    public static void square(int[] value, int[] result) {
        int[] product = new int[12];
        FieldOps.square(value, product);
        reduce(product, result);
    }

    // Squares the value the given number of times
    public static void squareN(int[] value, int count, int[] result) {
        int[] product = new int[12];
        FieldOps.square(value, product);
        // Square-then-reduce repeats count times, so count 3 gives value^8. Count zero or negative
        // still squares once, and because value is read only before the loop, result may alias it.
        while (true) {
            reduce(product, result);
            if (--count <= 0) {
                return;
            }
            FieldOps.square(result, product);
        }
    }

    public static void subtract(int[] left, int[] right, int[] result) {
        // A nonzero return from FieldOps.subtract triggers a correction of the result by
        // subtracting the constant 4553.
        if (FieldOps.subtract(left, right, result) != 0) {
            FieldOps.subtractSmallConstant(6, 4553, result);
        }
    }
}
