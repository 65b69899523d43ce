/*
 * Holds one saved route as a mutable record: a polyline of PointTable stops, a name and sync
 * identifier, and trip totals. setRouteDetails copies most fields from a RouteDetails but leaves
 * the key, departure and reschedule alone, so those keep their defaults or earlier setter values.
 * The getters and setters read and write single fields without checks, and toString prints every
 * field.
 */
package com.zalrilia.routeplanner.localservices.tables;

import android.support.v4.media.f_2;

import com.zalrilia.routeplanner.common.type.RouteType;

import java.util.ArrayList;
import java.util.List;

import app.local.model.RouteDetails;

public final class RouteTable {
    /**
     * Null until setId is called; setRouteDetails does not copy a key.
     */
    private Long id;
    private String userId = "";
    private String path = "";
    /**
     * Starts as an empty list, but setPolyline and setRouteDetails store the caller's list
     * reference without copying. Later changes to that list show up here, and getPolyline hands
     * out the same object.
     */
    private List<PointTable> polyline = new ArrayList();
    private String name = "";
    private boolean favourite;
    private String createdAt = "";
    private String updatedAt = "";
    private String syncID = "";
    private String departure = "";
    /**
     * setRouteDetails never touches departure or reschedule, so only their own setters change
     * these defaults.
     */
    private String reschedule = "1";
    /**
     * The boxed totals and tripType stay null until a setter or setRouteDetails stores a value.
     */
    private Double totalDistance;
    private Long totalTravelTime;
    private RouteType tripType;
    private boolean reordered;

    public RouteTable() {
    }

    /**
     * The argument must not be null. Copying a null name, path or userId replaces the empty-string
     * defaults with null, and a null polyline replaces the empty list.
     */
    public final void setRouteDetails(RouteDetails route) {
        this.name = route.name;
        this.userId = route.userId;
        this.polyline = route.polyline;
        this.favourite = route.favourite;
        this.path = route.path;
        this.createdAt = route.createdAt;
        this.updatedAt = route.updatedAt;
        this.syncID = route.syncId;
        this.totalDistance = route.totalDistance;
        this.totalTravelTime = route.totalTravelTime;
        this.tripType = route.tripType;
        this.reordered = route.reordered;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDeparture() {
        return this.departure;
    }

    public final boolean getFavourite() {
        return this.favourite;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final List<PointTable> getPolyline() {
        return this.polyline;
    }

    public final boolean getReordered() {
        return this.reordered;
    }

    public final String getReschedule() {
        return this.reschedule;
    }

    public final String getSyncID() {
        return this.syncID;
    }

    public final Double getTotalDistance() {
        return this.totalDistance;
    }

    public final Long getTotalTravelTime() {
        return this.totalTravelTime;
    }

    public final RouteType getTripType() {
        return this.tripType;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDeparture(String departure) {
        this.departure = departure;
    }

    public final void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setPolyline(List<PointTable> polyline) {
        this.polyline = polyline;
    }

    public final void setReordered(boolean reordered) {
        this.reordered = reordered;
    }

    public final void setReschedule(String reschedule) {
        this.reschedule = reschedule;
    }

    public final void setSyncID(String syncID) {
        this.syncID = syncID;
    }

    public final void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public final void setTotalTravelTime(Long totalTravelTime) {
        this.totalTravelTime = totalTravelTime;
    }

    public final void setTripType(RouteType tripType) {
        this.tripType = tripType;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public String toString() {
        StringBuilder builder = f_2.b("RouteTable(id=");
        builder.append(this.id);
        builder.append(", userId='");
        builder.append(this.userId);
        builder.append("', path='");
        builder.append(this.path);
        builder.append("', polyline=");
        builder.append(this.polyline);
        builder.append(", name='");
        builder.append(this.name);
        builder.append("', favourite=");
        builder.append(this.favourite);
        builder.append(", createdAt='");
        builder.append(this.createdAt);
        builder.append("', updatedAt='");
        builder.append(this.updatedAt);
        builder.append("', syncID='");
        builder.append(this.syncID);
        builder.append("', departure=");
        // The Object casts select append(Object), which prints the same text as the String
        // overload, including null as null.
        builder.append((Object) this.departure);
        builder.append(", reschedule=");
        builder.append((Object) this.reschedule);
        builder.append(", totalDistance=");
        builder.append(this.totalDistance);
        builder.append(", totalTravelTime=");
        builder.append(this.totalTravelTime);
        builder.append(", tripType=");
        builder.append(this.tripType);
        builder.append(", reordered=");
        builder.append(this.reordered);
        builder.append(')');
        return builder.toString();
    }
}
