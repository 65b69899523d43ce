/*
 * Holds one saved route: its name, owner, list of point rows, favourite flag, path, timestamps,
 * sync id, totals, trip type and a reordered flag. The field-setting constructor takes a bit mask
 * that puts in defaults before the null checks run, and the no-argument constructor sets every
 * mask bit. equals, hashCode and toString cover the same twelve fields in the same order.
 */
package app.local.model;

import android.support.v4.media.f_2;

import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.localservices.tables.PointTable;

import java.util.List;

import hashutil.StringFormatter;

public final class RouteDetails {
    public String createdAt;
    public boolean favourite;
    public String name;
    public boolean reordered;
    public String syncId;
    public Double totalDistance;
    public Long totalTravelTime;
    public RouteType tripType;
    public String updatedAt;
    public String userId;

    /**
     * polyline cannot be reassigned, but the list it points to may be null or changed in place,
     * and any such change alters equals and hashCode.
     */
    public final List<PointTable> polyline;
    public String path;

    // Uses the default value for each argument whose bit is set in mask;
    // totalDistance, totalTravelTime and tripType always start out null.
    public RouteDetails(String name, String userId, List<PointTable> list, boolean favourite,
                  String path, String createdAt, String updatedAt, String syncId,
                  Double totalDistance, Long totalTravelTime, RouteType tripType, boolean reordered, int mask) {
        // Defaults are applied before the null checks below, so a null argument whose bit is set
        // is replaced and then passes. The bits are 1 name, 2 userId, 4 list (set to null), 8
        // favourite, 0x10 path, 0x20 createdAt, 0x40 updatedAt, 0x80 syncId and 0x800 reordered.
        // Bits 0x100, 0x200 and 0x400 are never read.
        if ((mask & 1) != 0) {
            name = "";
        }
        if ((mask & 2) != 0) {
            userId = "";
        }
        if ((mask & 4) != 0) {
            list = null;
        }
        if ((mask & 8) != 0) {
            favourite = false;
        }
        if ((mask & 0x10) != 0) {
            path = "";
        }
        if ((mask & 0x20) != 0) {
            createdAt = "";
        }
        if ((mask & 0x40) != 0) {
            updatedAt = "";
        }
        if ((mask & 0x80) != 0) {
            syncId = "";
        }
        // A null that is still there after the mask step, in name, userId, path, createdAt,
        // updatedAt or syncId, throws here; polyline is not checked and may stay null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncId, "syncId");
        boolean reorderedValue = (mask & 0x800) != 0 ? false : reordered;
        this.name = name;
        this.userId = userId;
        this.polyline = list;
        this.favourite = favourite;
        this.path = path;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.syncId = syncId;
        this.totalDistance = null;
        this.totalTravelTime = null;
        this.tripType = null;
        this.reordered = reorderedValue;
    }

    /**
     * 4095 is 0xFFF, so all twelve bits are set: the six strings become "", polyline becomes null
     * and both flags become false. The null arguments are replaced before the checks, so none of
     * them throws.
     */
    public RouteDetails() {
        this(null, null, null, false,
                null, null, null, null, null, null, null, false, 4095);
    }

    /**
     * Checks the twelve fields from name to reordered and stops at the first difference. polyline
     * goes through areEqual, which calls the list's own equals, so two lists match when they hold
     * PointTable elements equal by their equals, in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RouteDetails)) {
            return false;
        }
        RouteDetails other = (RouteDetails) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, other.userId)) {
            return false;

        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.polyline, other.polyline)) {
            return false;
        }
        if (this.favourite != other.favourite) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.syncId, other.syncId)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalDistance, other.totalDistance)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalTravelTime, other.totalTravelTime)) {
            return false;
        }

        if (this.tripType != other.tripType) {
            return false;
        }

        if (this.reordered != other.reordered) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // name is hashed directly as the first term because the constructor rejects a null name;
        // userId is then folded in through combineHash with the multiplier 31.
        int combineHash = StringFormatter.combineHash(this.userId, this.name.hashCode() * 31, 31);
        List<PointTable> list = this.polyline;
        int hashCode = (combineHash + (list == null ? 0 : list.hashCode())) * 31;
        hashCode = (hashCode + (this.favourite ? 1 : 0)) * 31;
        // Read the nested calls from the inside out: path is folded in first, then createdAt,
        // updatedAt and syncId, which matches the order equals uses.
        int combineHash2 = StringFormatter.combineHash(this.syncId, StringFormatter.combineHash(this.updatedAt,
                StringFormatter.combineHash(this.createdAt, StringFormatter.combineHash(this.path, hashCode, 31), 31), 31), 31);
        int hashCode2 = (combineHash2 + (this.totalDistance == null ? 0 : this.totalDistance.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.totalTravelTime == null ? 0 : this.totalTravelTime.hashCode())) * 31;
        int i4 = (hashCode3 + (this.tripType == null ? 0 : this.tripType.hashCode())) * 31;
        // reordered adds 1 or 0 as the final term, with no further multiply by 31.
        return i4 + (this.reordered ? 1 : 0);
    }

    /**
     * The label starts with "Route(name=" rather than the class name. polyline prints through the
     * list's own toString, so a route with many points gives long output. reordered and a closing
     * ')' are the last values passed.
     */
    @Override
    public String toString() {
        return android.support.v4.media.a_2.b(f_2.b("Route(name=").append(this.name)
                .append(", userId=").append(this.userId)
                .append(", polyline=").append(this.polyline)
                .append(", favourite=").append(this.favourite)
                .append(", path=").append(this.path)
                .append(", createdAt=").append(this.createdAt)
                .append(", updatedAt=").append(this.updatedAt)
                .append(", syncId=").append(this.syncId)
                .append(", totalDistance=").append(this.totalDistance)
                .append(", totalTravelTime=").append(this.totalTravelTime)
                .append(", tripType=").append(this.tripType)
                .append(", reordered="), this.reordered, ')');
    }
}
