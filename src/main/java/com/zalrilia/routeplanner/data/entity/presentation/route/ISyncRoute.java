/*
 * Parcelable contract for a route in its sync form: ids, name (its only setter), path, favourite
 * flag, created and updated times as strings, ISyncPoint stops and an IPoint user location.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route;

import android.os.Parcelable;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.ISyncPoint;

import java.util.List;

/**
 * Interface for sync route
 */
public interface ISyncRoute extends Parcelable {

    String getId();

    String get_id();

    String getName();

    void setName(String name);

    String getPath();

    boolean isFavourite();

    String getCreatedAt();

    String getUpdatedAt();

    List<ISyncPoint> getPolyline();

    IPoint getUserLocation();
}
