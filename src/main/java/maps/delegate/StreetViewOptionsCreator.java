package maps.delegate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import parcel.ParcelReader;

import streetview.StreetViewSource;

public final class StreetViewOptionsCreator implements Parcelable.Creator {
    public StreetViewOptionsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        String streetViewPanoramaId = null;
        LatLng streetViewPanoramaLocation = null;
        Integer streetViewPanoramaRadius = null;
        byte streetViewPanoramaAllGesturesEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte panningGesturesEnabled = 0;
        byte streetNamesEnabled = 0;
        byte useViewLifecycleInFragment = 0;
        StreetViewSource streetViewSource = null;

        while(parcel.dataPosition() < end) {
            int i = parcel.readInt();
            switch((char)i) {
            case '\u0002':
                streetViewPanoramaCamera = ParcelReader.readParcelable(parcel, i, StreetViewPanoramaCamera.CREATOR);
                break;
            case '\u0003':
                streetViewPanoramaId = ParcelReader.readString(parcel, i);
                break;
            case '\u0004':
                streetViewPanoramaLocation = ParcelReader.readParcelable(parcel, i, LatLng.CREATOR);
                break;
            case '\u0005':
                streetViewPanoramaRadius = ParcelReader.readInteger(parcel, i);
                break;
            case '\u0006':
                streetViewPanoramaAllGesturesEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\u0007':
                zoomGesturesEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\b':
                panningGesturesEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\t':
                streetNamesEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\n':
                useViewLifecycleInFragment = ParcelReader.readByte(parcel, i);
                break;
            case '\u000b':
                streetViewSource = ParcelReader.readParcelable(parcel, i, StreetViewSource.CREATOR);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, i);
            }
        }

        ParcelReader.finishObjectHeader(parcel, end);
        return new StreetViewPanoramaOptions(streetViewPanoramaCamera, streetViewPanoramaId, streetViewPanoramaLocation, streetViewPanoramaRadius, streetViewPanoramaAllGesturesEnabled, zoomGesturesEnabled, panningGesturesEnabled, streetNamesEnabled, useViewLifecycleInFragment, streetViewSource);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }
}
