/*
 * Holds one saved favourite location as a mutable record of strings plus an Integer key. It is
 * filled field by field through the setters, or all at once from a Favourite through
 * setFavouritesDetails. The bulk copy never sets the key, so the key keeps whatever setFavouriteId
 * last stored, or null on a new instance.
 */
package com.zalrilia.routeplanner.localservices.tables;

import android.support.v4.media.f_2;

import app.local.model.Favourite;

public final class FavouritesTable {
    /**
     * Stays null until setFavouriteId is called, so copying details into an existing row keeps its
     * key.
     */
    private Integer favouriteId;
    /**
     * userId, createdAt and updatedAt start as empty strings and the location fields start as
     * null; a bulk copy replaces all seven fields, even with null.
     */
    private String userId = "";
    private String address;
    private String postcode;
    private String latitude;
    private String longitude;
    private String createdAt = "";
    private String updatedAt = "";

    public FavouritesTable() {
    }

    /**
     * Overwrites seven fields in place from the given Favourite; a null argument throws
     * NullPointerException on the first field read.
     */
    public final void setFavouritesDetails(Favourite favourite) {
        this.userId = favourite.userId;
        this.address = favourite.address;
        this.postcode = favourite.postcode;
        this.latitude = favourite.latitude;
        this.longitude = favourite.longitude;
        this.createdAt = favourite.createdAt;
        this.updatedAt = favourite.updatedAt;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getFavouriteId() {
        return this.favouriteId;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setFavouriteId(Integer favouriteId) {
        this.favouriteId = favouriteId;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Wraps userId, createdAt and updatedAt in single quotes but not the other fields, and prints
     * a null field as null.
     */
    public String toString() {
        StringBuilder builder = f_2.b("FavouritesTable(favouriteId=");
        builder.append(this.favouriteId);
        builder.append(", userId='");
        builder.append(this.userId);
        builder.append("', address=");
        builder.append(this.address);
        builder.append(", postcode=");
        builder.append(this.postcode);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", createdAt='");
        builder.append(this.createdAt);
        builder.append("', updatedAt='");
        builder.append(this.updatedAt);
        builder.append("')");
        return builder.toString();
    }
}
