/*
 * Holds panorama options as final fields set once in the constructor, unlike Google Maps' class,
 * which has a no-argument constructor and chained setters. Writes them as a safe-parcel object
 * with ids 2 to 11, skips null objects and backfills each length after its content.
 */
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import streetview.StreetViewSource;

/** Stand-in for Google Maps' StreetViewPanoramaOptions, as unparcelled field by field. */
public class StreetViewPanoramaOptions implements Parcelable {
    public final StreetViewPanoramaCamera camera;
    public final String panoramaId;
    public final LatLng position;
    public final Integer radius;
    public final byte userNavigationEnabled;
    public final byte zoomGesturesEnabled;
    public final byte panningGesturesEnabled;
    public final byte streetNamesEnabled;
    public final byte useViewLifecycleInFragment;
    public final StreetViewSource source;

    public StreetViewPanoramaOptions(StreetViewPanoramaCamera camera, String panoramaId, LatLng position, Integer radius,
                                     byte userNavigationEnabled, byte zoomGesturesEnabled, byte panningGesturesEnabled,
                                     byte streetNamesEnabled, byte useViewLifecycleInFragment, StreetViewSource source) {
        this.camera = camera;
        this.panoramaId = panoramaId;
        this.position = position;
        this.radius = radius;
        this.userNavigationEnabled = userNavigationEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.panningGesturesEnabled = panningGesturesEnabled;
        this.streetNamesEnabled = streetNamesEnabled;
        this.useViewLifecycleInFragment = useViewLifecycleInFragment;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout maps.delegate.StreetViewOptionsCreator reads: fields 2 to 11 in an object header. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = begin(dest, 20293);
        writeParcelable(dest, 2, camera, flags);
        if (panoramaId != null) {
            int at = begin(dest, 3);
            dest.writeString(panoramaId);
            end(dest, at);
        }
        writeParcelable(dest, 4, position, flags);
        if (radius != null) {
            dest.writeInt(4 << 16 | 5);
            dest.writeInt(radius);
        }
        byte[] switches = {userNavigationEnabled, zoomGesturesEnabled, panningGesturesEnabled, streetNamesEnabled, useViewLifecycleInFragment};
        for (int i = 0; i < switches.length; i++) {
            dest.writeInt(4 << 16 | (6 + i));
            dest.writeInt(switches[i]);
        }
        writeParcelable(dest, 11, source, flags);
        end(dest, start);
    }

    private static int begin(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void end(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    private static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value != null) {
            int at = begin(dest, id);
            value.writeToParcel(dest, flags);
            end(dest, at);
        }
    }
}
