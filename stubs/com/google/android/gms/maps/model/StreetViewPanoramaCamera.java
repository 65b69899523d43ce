package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Maps' StreetViewPanoramaCamera: zoom, tilt and bearing of a Street View camera. */
public final class StreetViewPanoramaCamera implements Parcelable {
    public static final Parcelable.Creator<StreetViewPanoramaCamera> CREATOR = new Parcelable.Creator<StreetViewPanoramaCamera>() {
        @Override
        public StreetViewPanoramaCamera createFromParcel(Parcel in) {
            return new StreetViewPanoramaCamera(in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public StreetViewPanoramaCamera[] newArray(int size) {
            return new StreetViewPanoramaCamera[size];
        }
    };

    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Stores the values as given, where Google Maps' constructor rejects a tilt outside -90 to 90
     * and normalizes bearing and zoom.
     */
    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(zoom);
        dest.writeFloat(tilt);
        dest.writeFloat(bearing);
    }
}
