/*
 * Parcelable contract for a stop on a route: identity, type, status, category, marker colour,
 * coordinates as strings, address, time-window strings, start and completion timestamps, position,
 * optimiser flag, trip outcome and repeat count. DefaultImpls derives answers from those accessors
 * as static helpers, each taking the point as an explicit argument: status, category and outcome
 * tests, whether the stop was started or completed (the string "0" marks neither), readable start
 * and completion times, a LatLng parsed from the coordinate strings, and a display position that
 * is -1 unless the stop is open and optimised.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route.point;

import android.os.Parcelable;

import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.PointCategory;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Interface for route point
 */
public interface IPoint extends Parcelable {

    String getId();

    void setType(PointType type);

    PointType getType();

    PointStatus getStatus();

    void setStatus(PointStatus status);

    PointCategory getCategory();

    void setCategory(PointCategory category);

    MarkerColors getColor();

    void setColor(MarkerColors color);

    String getLon();

    String getLat();

    String getAddress();

    String getPostcode();

    String getStartTime();

    void setStartTime(String startTime);

    String getEndTime();

    void setEndTime(String endTime);

    String getStopTime();

    void setStopTime(String stopTime);

    String getStopCompletedAt();

    void setStopCompletedAt(String stopCompletedAt);

    String getStopStartedAt();

    void setStopStartedAt(String stopStartedAt);

    String getNote();

    void setNote(String note);

    int getPosition();

    void setPosition(int position);

    String getDelay();

    void setDelay(String delay);

    String get_id();

    String get_type();

    Double getStopDistance();

    void setStopDistance(Double stopDistance);

    Double getStopTravelTime();

    void setStopTravelTime(Double stopTravelTime);

    TripStatusType getStopTripStatus();

    void setStopTripStatus(TripStatusType stopTripStatus);

    boolean isCompleted();

    boolean isDistanceAndTimeAvailable();

    boolean hasDuplicates();

    int getRepeatCount();

    void setRepeatCount(int repeatCount);

    boolean isDone();

    boolean isOpen();

    void setOptimized(boolean optimized);

    boolean isOptimized();

    boolean getFavourite();

    void setFavourite(boolean favourite);

    Long getArrival();

    void setArrival(Long arrival);

    int actualPosition();

    LatLng getLatLong();

    String getStartedAt();

    boolean isUserLocation();

    boolean isDelivery();

    boolean isCollection();

    boolean isPremium();

    String getCompletedAt();

    boolean isStarted();

    boolean isFailed();

    boolean isSucceeded();

    /**
     * Every helper first throws if the point argument is null, then reads only the point's own
     * accessors, so its result follows whatever the implementation's getters return.
     */
    final class DefaultImpls {
        // Start time stored as epoch seconds, "0" when the stop has not been started
        public static String getStartedAt(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            String stopStartedAt = point.getStopStartedAt();
            String result;
            // Only the exact string "0" gives the "Not started" text; every other value goes
            // through the parse branch.
            if (!Intrinsics.areEqual(stopStartedAt, "0")) {
                String formatted;
                // A value that is not a whole number, such as "12:30", makes toLongOrNull return
                // null, and the method then returns null rather than any text.
                Long seconds = StringsKt.toLongOrNull(point.getStopStartedAt());
                if (seconds == null) {
                    formatted = null;
                } else {
                    long date = seconds.longValue();
                    // 12-hour clock with an AM/PM marker, then day/month/two-digit year;
                    // Locale.ENGLISH keeps the marker as AM or PM whatever the device language is.
                    String pattern = "hh:mm aa dd/MM/yy";
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
                    // Seconds are scaled to milliseconds because SimpleDateFormat formats a
                    // millisecond instant; with no time zone set, it uses the device's default
                    // zone.
                    String dateString = sdf.format(Long.valueOf(TimeUnit.SECONDS.toMillis(date)));
                    Intrinsics.checkNotNullExpressionValue(dateString, "sdf.format(TimeUnit.SECONDS.toMillis(date))");
                    String lowerCaseMessage = "this as java.lang.String).toLowerCase(Locale.ROOT)";
                    // Lowercasing with Locale.ROOT turns a result like "02:05 PM" into "02:05 pm"
                    // without locale-specific case rules.
                    String lowerCased = dateString.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCased, lowerCaseMessage);
                    formatted = lowerCased;
                }

                result = formatted;
            } else {
                result = "Not started";
            }


            return result;
        }

        // Completion time stored as epoch seconds, "0" when the stop has not been completed
        public static String getCompletedAt(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            String stopCompletedAt = point.getStopCompletedAt();
            String result;

            String formatted;
            // Same parse and format path as getStartedAt, keyed on the completion timestamp: "0"
            // yields "Not completed", text that is not a whole number yields null, and seconds
            // become lowercased "hh:mm aa dd/MM/yy" text.
            if (!Intrinsics.areEqual(stopCompletedAt, "0")) {
                Long seconds = StringsKt.toLongOrNull(point.getStopCompletedAt());
                if (seconds == null) {
                    formatted = null;
                } else {
                    long date = seconds.longValue();
                    String
                            pattern = "hh:mm aa dd/MM/yy",
                            lowerCaseMessage = "this as java.lang.String).toLowerCase(Locale.ROOT)";
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
                    String dateString = sdf.format(Long.valueOf(TimeUnit.SECONDS.toMillis(date)));
                    Intrinsics.checkNotNullExpressionValue(dateString, "sdf.format(TimeUnit.SECONDS.toMillis(date))");
                    String lowerCased = dateString.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCased, lowerCaseMessage);
                    formatted = lowerCased;
                }

                result = formatted;
            } else {
                result = "Not completed";
            }

            return result;
        }

        public static int actualPosition(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Example: an open, optimised point at position 4 returns 4; a done point, or an open
            // one that is not optimised, returns -1.
            return point.isOpen() && point.isOptimized() ? point.getPosition() : -1;
        }

        public static boolean isCompleted(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Uses the same "0" sentinel as getCompletedAt, so isCompleted is false only for the
            // value that makes getCompletedAt return "Not completed"; a null timestamp counts as
            // completed here.
            return !Intrinsics.areEqual(point.getStopCompletedAt(), "0");
        }

        public static LatLng getLatLong(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Latitude comes first: "51.5" and "-0.12" give LatLng(51.5, -0.12).
            // Double.parseDouble throws NumberFormatException for non-numeric text and
            // NullPointerException for null.
            return new LatLng(Double.parseDouble(point.getLat()), Double.parseDouble(point.getLon()));
        }

        public static boolean isUserLocation(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Enum comparison with ==, so a null type gives false instead of throwing.
            return point.getType() == PointType.UserLocation;
        }

        public static boolean isDelivery(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Premium counts as a delivery too, so a premium point is true for both isDelivery and
            // isPremium, while a Collection point is neither.
            return point.getCategory() == PointCategory.Delivery || point.getCategory() == PointCategory.Premium;
        }

        public static boolean isCollection(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            return point.getCategory() == PointCategory.Collection;
        }

        public static boolean isPremium(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            return point.getCategory() == PointCategory.Premium;
        }

        public static boolean isDone(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // isDone and isOpen each match a single PointStatus constant, so they can never both
            // be true, and a null status makes both false.
            return point.getStatus() == PointStatus.Done;
        }

        public static boolean isOpen(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            return point.getStatus() == PointStatus.Open;
        }

        public static boolean isFailed(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Reads the trip outcome, which is separate from status; a null trip status makes both
            // isFailed and isSucceeded false.
            return point.getStopTripStatus() == TripStatusType.Failed;
        }

        public static boolean isStarted(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Same "0" sentinel as getStartedAt, so a started stop is one whose start timestamp is
            // anything but "0".
            return !Intrinsics.areEqual(point.getStopStartedAt(), "0");
        }

        public static boolean isSucceeded(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            return point.getStopTripStatus() == TripStatusType.Succeeded;
        }

        public static boolean isDistanceAndTimeAvailable(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Both values must be present: a stop with a distance but a null travel time reports
            // false.
            return point.getStopDistance() != null && point.getStopTravelTime() != null;
        }

        public static boolean hasDuplicates(IPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // A repeatCount of 0 gives false, 1 or more gives true, and negative counts give
            // false.
            return point.getRepeatCount() >= 1;
        }
    }
}
