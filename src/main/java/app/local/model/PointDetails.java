/*
 * Carries every attribute of one stop on a route: its place, display colour, type and status,
 * ordering, timing strings, note, category and the progress of the stop on a trip. A primary
 * constructor takes all 26 values and rejects null for nine of them. A second constructor reads a
 * bit mask, puts a default in place of each of the first twenty arguments whose bit is set, then
 * delegates to the primary constructor. equals, hashCode and toString all walk the same 26 fields
 * in constructor order, so equal instances hash alike.
 */
package app.local.model;

import android.support.v4.media.f_2;

import com.zalrilia.routeplanner.common.type.PointCategory;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.TripStatusType;

import hashutil.StringFormatter;

public final class PointDetails {
    public String address;
    public Long arrival;
    public PointCategory category;
    public String color;
    public String createdAt;
    public String delay;
    public String endTime;
    /**
     * favourite and optimized both default to false in the masked constructor, and each counts as
     * 1 or 0 in hashCode.
     */
    public boolean favourite;
    public String latitude;
    public String longitude;
    public String note;
    public boolean optimized;
    public String postcode;
    /**
     * position and repeatCount are boxed and may be null through the primary constructor; the
     * masked constructor defaults each of them to 0.
     */
    public Integer position;
    public Integer repeatCount;
    public String routeId;
    public String startTime;
    public PointStatus status;
    public String stopCompletedAt;
    public Double stopDistance;
    public String stopStartedAt;
    public String stopTime;
    public TripStatusType stopTripStatus;
    public Double stopTravelTime;
    public PointType type;
    public String updatedAt;

    /**
     * Nine arguments are checked for null before any assignment: note, category, startTime,
     * endTime, stopTime, delay, stopStartedAt, stopCompletedAt and stopTripStatus. A null in any
     * of them throws, so no instance is built. The other arguments, including the coordinates,
     * type, status, position and the three trailing numbers, may be null.
     */
    public PointDetails(String routeId, String address, String postcode, String latitude, String longitude, String color, PointType type,
                  PointStatus status, boolean optimized, Integer position, String createdAt, String updatedAt, String note, PointCategory category,
                  Integer repeatCount, String startTime, String endTime, String stopTime, String delay, boolean favourite, String stopStartedAt,
                  String stopCompletedAt, TripStatusType stopTripStatus, Double stopDistance, Double stopTravelTime, Long arrival) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(note, "note");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startTime, "startTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endTime, "endTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stopTime, "stopTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delay, "delay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stopStartedAt, "stopStartedAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stopCompletedAt, "stopCompletedAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stopTripStatus, "stopTripStatus");
        // Each value is stored as given, with no parsing of the string coordinates or times.
        this.routeId = routeId;
        this.address = address;
        this.postcode = postcode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.color = color;
        this.type = type;
        this.status = status;
        this.optimized = optimized;
        this.position = position;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.note = note;
        this.category = category;
        this.repeatCount = repeatCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.stopTime = stopTime;
        this.delay = delay;
        this.favourite = favourite;
        this.stopStartedAt = stopStartedAt;
        this.stopCompletedAt = stopCompletedAt;
        this.stopTripStatus = stopTripStatus;
        this.stopDistance = stopDistance;
        this.stopTravelTime = stopTravelTime;
        this.arrival = arrival;
    }

    // Uses the default value for each argument whose bit is set in mask;
    // stopDistance, stopTravelTime and arrival always start out null.
    public PointDetails(String routeId, String address, String postcode, String latitude, String longitude, String color, PointType type,
                  PointStatus status, boolean optimized, Integer position, String createdAt, String updatedAt, String note, PointCategory category,
                  Integer repeatCount, String startTime, String endTime, String stopTime, String delay, boolean favourite,
                  String stopStartedAt, String stopCompletedAt, TripStatusType stopTripStatus,
                  Double stopDistance, Double stopTravelTime, Long arrival,
                  int mask) {
        // Bit n of mask picks the default for the nth argument, from routeId at bit 0 up to
        // favourite at bit 19 (0x80000). For example, mask 0x18000 sets bits 15 and 16, so
        // startTime and endTime become "-1" and every other argument passes through. Strings
        // default to "", type and status to null, position and repeatCount to 0, category to
        // Delivery, stopTime to "2" and delay to "0". stopStartedAt, stopCompletedAt and
        // stopTripStatus have no bit, so they must be non-null here or the primary constructor
        // throws; higher bits are ignored.
        this((mask & 1) != 0 ? "" : routeId, (mask & 2) != 0 ? "" : address, (mask & 4) != 0 ? "" : postcode,
                (mask & 8) != 0 ? "" : latitude, (mask & 0x10) != 0 ? "" : longitude, (mask & 0x20) != 0 ? "" : color,
                (mask & 0x40) != 0 ? null : type, (mask & 0x80) != 0 ? null : status,
                (mask & 0x100) != 0 ? false : optimized, (mask & 0x200) != 0 ? Integer.valueOf(0) : position,
                (mask & 0x400) != 0 ? "" : createdAt, (mask & 0x800) != 0 ? "" : updatedAt,
                (mask & 0x1000) != 0 ? "" : note, (mask & 0x2000) != 0 ? PointCategory.Delivery : category,
                (mask & 0x4000) != 0 ? Integer.valueOf(0) : repeatCount, (mask & 0x8000) != 0 ? "-1" : startTime,
                (mask & 0x10000) != 0 ? "-1" : endTime, (mask & 0x20000) != 0 ? "2" : stopTime,
                (mask & 0x40000) != 0 ? "0" : delay, (mask & 0x80000) != 0 ? false : favourite,
                stopStartedAt, stopCompletedAt, stopTripStatus, null, null, null);
    }

    /**
     * Compares the fields in constructor order and stops at the first mismatch. Enums and booleans
     * use ==, and the rest use areEqual, which treats two nulls as equal and otherwise calls
     * equals. For the Double fields this means NaN matches NaN, while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PointDetails)) {
            return false;
        }
        PointDetails other = (PointDetails) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.routeId, other.routeId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.postcode, other.postcode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, other.latitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, other.longitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.optimized != other.optimized) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.note, other.note)) {
            return false;
        }
        if (this.category != other.category) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.repeatCount, other.repeatCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stopTime, other.stopTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.delay, other.delay)) {
            return false;
        }
        if (this.favourite != other.favourite) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stopStartedAt, other.stopStartedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stopCompletedAt, other.stopCompletedAt)) {
            return false;
        }
        if (this.stopTripStatus != other.stopTripStatus) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stopDistance, other.stopDistance)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stopTravelTime, other.stopTravelTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.arrival, other.arrival)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the 26 fields into one int in the same order as equals. Each step adds a field's hash
     * to the running total and multiplies by 31; a null nullable field adds 0 and a boolean adds 1
     * or 0. Int overflow just wraps around.
     */
    @Override
    public int hashCode() {
        int hashCode = (this.routeId == null ? 0 : this.routeId.hashCode()) * 31;
        hashCode = (hashCode + (this.address == null ? 0 : this.address.hashCode())) * 31;
        hashCode = (hashCode + (this.postcode == null ? 0 : this.postcode.hashCode())) * 31;
        hashCode = (hashCode + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        hashCode = (hashCode + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        hashCode = (hashCode + (this.color == null ? 0 : this.color.hashCode())) * 31;
        hashCode = (hashCode + (this.type == null ? 0 : this.type.hashCode())) * 31;
        hashCode = (hashCode + (this.status == null ? 0 : this.status.hashCode())) * 31;
        hashCode = (hashCode + (this.optimized ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.position == null ? 0 : this.position.hashCode())) * 31;
        hashCode = (hashCode + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        hashCode = (hashCode + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        // note, and the later String fields the constructor requires to be non-null, are folded in
        // through StringFormatter.combineHash, which is passed the running total and the
        // multiplier 31.
        hashCode = StringFormatter.combineHash(this.note, hashCode, 31);
        // category is dereferenced without a null check, so hashing a PointDetails whose category was
        // set to null throws.
        hashCode = (this.category.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.repeatCount == null ? 0 : this.repeatCount.hashCode())) * 31;
        hashCode = StringFormatter.combineHash(this.startTime, hashCode, 31);
        hashCode = StringFormatter.combineHash(this.endTime, hashCode, 31);
        hashCode = StringFormatter.combineHash(this.stopTime, hashCode, 31);
        hashCode = StringFormatter.combineHash(this.delay, hashCode, 31);
        hashCode = (hashCode + (this.favourite ? 1 : 0)) * 31;
        hashCode = StringFormatter.combineHash(this.stopStartedAt, hashCode, 31);
        hashCode = StringFormatter.combineHash(this.stopCompletedAt, hashCode, 31);
        // stopTripStatus is one of the values the primary constructor requires, so it is hashed
        // directly.
        hashCode = (this.stopTripStatus.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.stopDistance == null ? 0 : this.stopDistance.hashCode())) * 31;
        hashCode = (hashCode + (this.stopTravelTime == null ? 0 : this.stopTravelTime.hashCode())) * 31;
        // arrival closes the chain without a final multiply, and a null arrival adds 0.
        return hashCode + (this.arrival != null ? this.arrival.hashCode() : 0);
    }

    /**
     * Prints all 26 fields as name=value pairs in constructor order, ending with ')'; enum fields
     * print through their own toString.
     */
    @Override
    public String toString() {
        // The printed label is "Point(routeID=", which differs from both the class name and the
        // field name. Search logs for that text rather than "PointDetails".
        return f_2.b("Point(routeID=").append(this.routeId)
                .append(", address=").append(this.address)
                .append(", postcode=").append(this.postcode)
                .append(", latitude=").append(this.latitude)
                .append(", longitude=").append(this.longitude)
                .append(", color=").append(this.color)
                .append(", type=").append(this.type)
                .append(", status=").append(this.status)
                .append(", optimized=").append(this.optimized)
                .append(", position=").append(this.position)
                .append(", createdAt=").append(this.createdAt)
                .append(", updatedAt=").append(this.updatedAt)
                .append(", note=").append(this.note)
                .append(", category=").append(this.category)
                .append(", repeatCount=").append(this.repeatCount)
                .append(", startTime=").append(this.startTime)
                .append(", endTime=").append(this.endTime)
                .append(", stopTime=").append(this.stopTime)
                .append(", delay=").append(this.delay)
                .append(", favourite=").append(this.favourite)
                .append(", stopStartedAt=").append(this.stopStartedAt)
                .append(", stopCompletedAt=").append(this.stopCompletedAt)
                .append(", stopTripStatus=").append(this.stopTripStatus)
                .append(", stopDistance=").append(this.stopDistance)
                .append(", stopTravelTime=").append(this.stopTravelTime)
                .append(", arrival=").append(this.arrival)
                .append(')').toString();
    }
}
