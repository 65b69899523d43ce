/*
 * Describes one stop of a route as a mutable record that Gson can serialize, with the key written
 * under the JSON name point_id. setPointDetails fills almost every field from a PointDetails in
 * one pass. It turns a null position or repeat count into 0 and a null timestamp into the current
 * time, and leaves the key for setId. The other getters and setters read and write single fields
 * with no checks, and RouteTable keeps a list of these records as its polyline.
 */
package com.zalrilia.routeplanner.localservices.tables;

import android.support.v4.media.f_2;

import com.zalrilia.routeplanner.common.type.PointCategory;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.local.model.PointDetails;

public final class PointTable {
    /**
     * Gson reads and writes this field under point_id instead of id; it stays null until setId is
     * called, since setPointDetails does not copy it.
     */
    @SerializedName("point_id")
    private Integer id;
    /**
     * These defaults hold only for a record never passed through setPointDetails, which copies
     * routeID, note, category, the time strings and the stop fields straight from the source, so a
     * null there replaces the default with null.
     */
    private String routeID = "0";
    private String address;
    private String postcode;
    /**
     * Latitude and longitude are kept as strings and are never parsed or range-checked here.
     */
    private String latitude;
    private String longitude;
    private String color;
    private PointType type;
    private PointStatus status;
    private boolean optimized;
    /**
     * position and repeatCount are primitive ints, so a null from the source has to be mapped to 0
     * before it is stored, which setPointDetails does.
     */
    private int position;
    private String createdAt = "";
    private String updatedAt = "";
    private String note = "";
    /**
     * Delivery is only the starting value; setCategory or setPointDetails can store null.
     */
    private PointCategory category = PointCategory.Delivery;
    private int repeatCount;
    /**
     * startTime, endTime, stopTime and delay are strings with string defaults; nothing in this
     * class converts or validates them.
     */
    private String startTime = "-1";
    private String endTime = "-1";
    private String stopTime = "2";
    private String delay = "0";
    private boolean favourite;
    private String stopStartedAt = "0";
    private String stopCompletedAt = "0";
    private TripStatusType stopTripStatus = TripStatusType.None;
    /**
     * stopDistance, stopTravelTime and arrival are boxed and may be null, both on a new instance
     * and after a copy from a source where they are null.
     */
    private Double stopDistance;
    private Double stopTravelTime;
    private Long arrival;

    public PointTable() {
    }

    /**
     * Copies the source field by field; the argument must not be null, or the first read throws
     * NullPointerException.
     */
    public final void setPointDetails(PointDetails point) {
        this.routeID = point.routeId;
        this.address = point.address;
        this.postcode = point.postcode;
        this.latitude = point.latitude;
        this.longitude = point.longitude;
        this.color = point.color;
        this.type = point.type;
        this.status = point.status;
        this.optimized = point.optimized;

        // Unboxing a null Integer would throw, so null becomes 0: a source position of 3 stores 3,
        // and a missing position stores 0.
        Integer position = point.position;
        this.position = position == null ? 0 : position.intValue();

        // Missing timestamps default to the current time
        String createdAt = point.createdAt;
        // Each missing timestamp gets its own new Date, so when both are missing, createdAt and
        // updatedAt can differ if the clock passes a second boundary between the two calls.
        if (createdAt == null) {
            Date date = new Date();
            // The fixed pattern gives 24-hour text with seconds, and the fixed English locale
            // keeps the output independent of the device's default locale; a new formatter is
            // built on each call.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
            createdAt = format;
        }
        this.createdAt = createdAt;

        String updatedAt = point.updatedAt;
        if (updatedAt == null) {
            Date date = new Date();
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
            updatedAt = format;
        }
        this.updatedAt = updatedAt;

        this.note = point.note;
        this.category = point.category;

        // Same null-to-zero rule as position, needed because repeatCount is an int.
        Integer repeatCount = point.repeatCount;
        this.repeatCount = repeatCount == null ? 0 : repeatCount.intValue();

        this.startTime = point.startTime;
        this.endTime = point.endTime;
        this.stopTime = point.stopTime;
        this.delay = point.delay;
        this.favourite = point.favourite;
        this.stopStartedAt = point.stopStartedAt;
        this.stopCompletedAt = point.stopCompletedAt;
        this.stopTripStatus = point.stopTripStatus;
        this.stopDistance = point.stopDistance;
        this.stopTravelTime = point.stopTravelTime;
        this.arrival = point.arrival;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Long getArrival() {
        return this.arrival;
    }
    public final PointCategory getCategory() {
         return this.category;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDelay() {
        return this.delay;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final boolean getFavourite() {
        return this.favourite;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getNote() {
        return this.note;
    }

    public final boolean getOptimized() {
        return this.optimized;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    public final String getRouteID() {
        return this.routeID;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final PointStatus getStatus() {
        return this.status;
    }

    public final String getStopCompletedAt() {
        return this.stopCompletedAt;
    }

    public final Double getStopDistance() {
        return this.stopDistance;
    }

    public final String getStopStartedAt() {
        return this.stopStartedAt;
    }

    public final String getStopTime() {
        return this.stopTime;
    }

    public final Double getStopTravelTime() {
        return this.stopTravelTime;
    }

    public final TripStatusType getStopTripStatus() {
        return this.stopTripStatus;
    }

    public final PointType getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setArrival(Long arrival) {
        this.arrival = arrival;
    }

    public final void setCategory(PointCategory category) {
        this.category = category;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDelay(String delay) {
        this.delay = delay;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setOptimized(boolean optimized) {
        this.optimized = optimized;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public final void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public final void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setStatus(PointStatus status) {
        this.status = status;
    }

    public final void setStopCompletedAt(String stopCompletedAt) {
        this.stopCompletedAt = stopCompletedAt;
    }

    public final void setStopDistance(Double stopDistance) {
        this.stopDistance = stopDistance;
    }

    public final void setStopStartedAt(String stopStartedAt) {
        this.stopStartedAt = stopStartedAt;
    }

    public final void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public final void setStopTravelTime(Double stopTravelTime) {
        this.stopTravelTime = stopTravelTime;
    }

    public final void setStopTripStatus(TripStatusType stopTripStatus) {
        this.stopTripStatus = stopTripStatus;
    }

    public final void setType(PointType type) {
        this.type = type;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Wraps string fields such as createdAt, note and the time strings in single quotes, leaves
     * enums, numbers and booleans bare, and prints null fields as null.
     */
    public String toString() {
        StringBuilder builder = f_2.b("PointTable(id=");
        builder.append(this.id);
        builder.append(", routeID=");
        builder.append(this.routeID);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", postcode=");
        builder.append(this.postcode);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", optimized=");
        builder.append(this.optimized);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", createdAt='");
        builder.append(this.createdAt);
        builder.append("', updatedAt='");
        builder.append(this.updatedAt);
        builder.append("', note='");
        builder.append(this.note);
        builder.append("', category=");
        builder.append(this.category);
        builder.append(", repeatCount=");
        builder.append(this.repeatCount);
        builder.append(", startTime='");
        builder.append(this.startTime);
        builder.append("', endTime='");
        builder.append(this.endTime);
        builder.append("', stopTime='");
        builder.append(this.stopTime);
        builder.append("', delay='");
        builder.append(this.delay);
        builder.append("', favourite=");
        builder.append(this.favourite);
        builder.append(", stopStartedAt='");
        builder.append(this.stopStartedAt);
        builder.append("', stopCompletedAt='");
        builder.append(this.stopCompletedAt);
        builder.append("', stopTripStatus=");
        builder.append(this.stopTripStatus);
        builder.append(",stopDistance=");
        builder.append(this.stopDistance);
        builder.append(",stopTravelTime=");
        builder.append(this.stopTravelTime);
        builder.append(", arrival=");
        builder.append(this.arrival);
        builder.append(')');
        return builder.toString();
    }
}
