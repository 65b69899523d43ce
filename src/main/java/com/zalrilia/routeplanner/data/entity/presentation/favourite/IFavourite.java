/*
 * Parcelable saved place with its address, postcode and coordinates as Double, string timestamps,
 * its own id and its user id.
 */
package com.zalrilia.routeplanner.data.entity.presentation.favourite;

import android.os.Parcelable;

/**
 * An interface representing the user favourite
 */
public interface IFavourite extends Parcelable {
    String getAddress();

    String getCreatedAt();

    Integer getFavouriteId();

    Double getLat();

    Double getLon();

    String getPostcode();

    String getUpdatedAt();

    String getUserId();
}
