/*
 * Parcelable contract for a stop in its sync form. It matches IPoint except for a boxed Integer
 * repeat count, a category read through getPointCategory with no setter, and no stop distance,
 * travel time or formatted-time accessors. DefaultImpls offers static actualPosition, isDone,
 * isOpen and isUserLocation helpers that take the point explicitly and apply the same tests as
 * IPoint's helpers.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route.point;

import android.os.Parcelable;

import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.PointCategory;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.TripStatusType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interface for sync Point
 */
public interface ISyncPoint extends Parcelable {

    String getId();

    PointType getType();

    void setType(PointType pointType);

    PointStatus getStatus();

    void setStatus(PointStatus pointStatus);

    /**
     * Read-only here, unlike IPoint, which exposes both getCategory and setCategory.
     */
    PointCategory getPointCategory();

    MarkerColors getColor();

    void setColor(MarkerColors markerColors);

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

    String getNote();

    int getPosition();

    String getDelay();

    void setDelay(String delay);

    String get_type();

    String get_id();

    boolean isOptimized();

    void setOptimized(boolean value);

    boolean isDone();

    boolean isOpen();

    /**
     * Boxed, so callers that unbox it must handle null; IPoint returns a primitive int instead.
     */
    Integer getRepeatCount();

    Long getArrival();

    void setArrival(Long arrival);

    TripStatusType getStopTripStatus();

    void setStopTripStatus(TripStatusType stopTripStatus);

    void setStopStartedAt(String stopStartedAt);

    String getStopStartedAt();

    String getStopCompletedAt();

    void setStopCompletedAt(String stopCompletedAt);

    boolean getFavourite();

    void setFavourite(boolean favourite);

    int actualPosition();

    boolean isUserLocation();

    final class DefaultImpls {
        public static int actualPosition(ISyncPoint point) {
            // Each helper throws if the point argument is null before reading any accessor.
            Intrinsics.checkNotNullParameter(point, "this");
            // Example: an open, optimised point at position 2 gives 2; a done point, or one that
            // is not optimised, gives -1.
            return point.isOpen() && point.isOptimized() ? point.getPosition() : -1;
        }

        public static boolean isDone(ISyncPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Matches exactly one status constant; isOpen matches another, so at most one of the
            // two holds and a null status fails both.
            return point.getStatus() == PointStatus.Done;
        }

        public static boolean isOpen(ISyncPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            return point.getStatus() == PointStatus.Open;
        }

        public static boolean isUserLocation(ISyncPoint point) {
            Intrinsics.checkNotNullParameter(point, "this");
            // Enum comparison with ==, so a null type yields false.
            return point.getType() == PointType.UserLocation;
        }
    }
}
