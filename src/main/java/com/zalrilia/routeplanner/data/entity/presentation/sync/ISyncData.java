/*
 * Describes a parcelable sync result: whether it succeeded, a message, and the list of synced
 * routes it carries.
 */
package com.zalrilia.routeplanner.data.entity.presentation.sync;

import android.os.Parcelable;

import com.zalrilia.routeplanner.data.entity.presentation.route.SyncRouteUI;

import java.util.List;

public interface ISyncData extends Parcelable {
    boolean getSuccess();

    String getMessage();

    List<SyncRouteUI> getRoutes();
}
