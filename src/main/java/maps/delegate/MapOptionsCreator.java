package maps.delegate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import parcel.ParcelReader;

public final class MapOptionsCreator implements Parcelable.Creator {
    public MapOptionsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        byte zOrderOnTop = -1;
        byte useViewLifecycleInFragment = -1;
        int mapType = 0;
        CameraPosition camera = null;
        byte zoomControlsEnabled = -1;
        byte compassEnabled = -1;
        byte scrollGesturesEnabled = -1;
        byte zoomGesturesEnabled = -1;
        byte tiltGesturesEnabled = -1;
        byte rotateGesturesEnabled = -1;
        byte zoomGesturesEnabledWhenOverlaidNestedWhenOverlaidInMapView = -1;
        byte zoomGesturesEnabledWhenOverlaidNestedWhenOverlaidInMapViewWhenOverlaidNested = -1;
        byte scrollGesturesEnabledDuring = -1;
        Float minZoom = null;
        Float maxZoom = null;
        LatLngBounds bounds = null;
        byte scrollGesturesEnabledDuringWhenOverlaid = -1;
        Integer intVal = null;
        String mapId = null;
        int thinSecondParameterNestedWhenOverlaid = 0;

        while(parcel.dataPosition() < end) {
            int i = parcel.readInt();
            switch((char)i) {
            case '\u0002':
                zOrderOnTop = ParcelReader.readByte(parcel, i);
                break;
            case '\u0003':
                useViewLifecycleInFragment = ParcelReader.readByte(parcel, i);
                break;
            case '\u0004':
                mapType = ParcelReader.readInt(parcel, i);
                break;
            case '\u0005':
                camera = ParcelReader.readParcelable(parcel, i, CameraPosition.CREATOR);
                break;
            case '\u0006':
                zoomControlsEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\u0007':
                compassEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\b':
                scrollGesturesEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\t':
                zoomGesturesEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\n':
                tiltGesturesEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\u000b':
                rotateGesturesEnabled = ParcelReader.readByte(parcel, i);
                break;
            case '\f':
                zoomGesturesEnabledWhenOverlaidNestedWhenOverlaidInMapView = ParcelReader.readByte(parcel, i);
                break;
            case '\u000e':
                zoomGesturesEnabledWhenOverlaidNestedWhenOverlaidInMapViewWhenOverlaidNested = ParcelReader.readByte(parcel, i);
                break;
            case '\u000f':
                scrollGesturesEnabledDuring = ParcelReader.readByte(parcel, i);
                break;
            case '\u0010':
                minZoom = ParcelReader.readFloat(parcel, i);
                break;
            case '\u0011':
                maxZoom = ParcelReader.readFloat(parcel, i);
                break;
            case '\u0012':
                bounds = ParcelReader.readParcelable(parcel, i, LatLngBounds.CREATOR);
                break;
            case '\u0013':
                scrollGesturesEnabledDuringWhenOverlaid = ParcelReader.readByte(parcel, i);
                break;
            case '\u0014':
                intVal = ParcelReader.readInteger(parcel, i);
                break;
            case '\u0015':
                mapId = ParcelReader.readString(parcel, i);
                break;
            case '\u0017':
                thinSecondParameterNestedWhenOverlaid = ParcelReader.readInt(parcel, i);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, i);
            }
        }

        ParcelReader.finishObjectHeader(parcel, end);
        return new GoogleMapOptions(zOrderOnTop, useViewLifecycleInFragment, mapType, camera, zoomControlsEnabled, compassEnabled, scrollGesturesEnabled, zoomGesturesEnabled, tiltGesturesEnabled, rotateGesturesEnabled, zoomGesturesEnabledWhenOverlaidNestedWhenOverlaidInMapView, zoomGesturesEnabledWhenOverlaidNestedWhenOverlaidInMapViewWhenOverlaidNested, scrollGesturesEnabledDuring, minZoom, maxZoom, bounds, scrollGesturesEnabledDuringWhenOverlaid, intVal, mapId, thinSecondParameterNestedWhenOverlaid);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }
}
