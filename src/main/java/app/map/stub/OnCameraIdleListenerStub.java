/*
 * Handles incoming call code 1 when the camera goes idle. It takes the fragment, map and view
 * binding held by the record in this object's b field and asks the fragment for the map center. It
 * writes the center's latitude and longitude into the drop-pin text fields and restores the
 * resting pin image. Any other code returns false.
 */
package app.map.stub;

import android.os.Parcel;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.binding.DropPinBinding;
import app.binding.MainBinding;
import home.MetadataRecord;
import text.EditableFactory;

public abstract class OnCameraIdleListenerStub extends ec.d_2 implements OnCameraIdleListener {

    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 1);
    }

    @Override
    public final boolean r(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // The cast requires this stub to be an oc.q_2 whose b is a MetadataRecord; any other
            // object throws ClassCastException here.
            MetadataRecord record = (MetadataRecord) ((oc.q_2) this).b;
            HomeMapFragment fragment = (HomeMapFragment) record.first;
            oc.a_2 googleMap = (oc.a_2) record.second;
            MainBinding viewBinding = (MainBinding) record.third;
            LatLng center = fragment.getMapCenter(googleMap);
            DropPinBinding dropPin = viewBinding.dropPinLayout;
            // String.valueOf prints the full double, so a latitude of 51.5 becomes the text
            // "51.5".
            dropPin.latitudeText.setText(EditableFactory.toEditable(String.valueOf(center.latitude)));
            dropPin.longitudeText.setText(EditableFactory.toEditable(String.valueOf(center.longitude)));
            viewBinding.pinImage.setImageResource(R.drawable.ic_drop_pin);
            parcel2.writeNoException();
            return true;
        }

        return false;
    }
}
