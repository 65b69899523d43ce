/*
 * Places the drop-pin marker image over a map coordinate and loads that coordinate into the
 * drop-pin fields. When run, it shows the marker, offsets it from a Point derived from
 * centerFromPoint via googleMap, starts the camera move, and writes the coordinate as text. It
 * then passes a MetadataRecord and a CallbackDispatcher built from the fragment and binding to
 * googleMap. All inputs are captured at construction and null-checked when run.
 */
package app.home.map;

import android.graphics.Point;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.DropPinBinding;
import app.binding.MainBinding;
import app.listeners.CallbackDispatcher;
import home.MetadataRecord;
import text.EditableFactory;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerPositionRunnable implements Runnable {
    public final AppCompatImageView markerView;
    public final oc.a_2 googleMap;
    public final LatLng centerPoint;
    public final View bottomSheet;
    public final MainBinding binding;
    public final HomeMapFragment fragment;

    public MarkerPositionRunnable(AppCompatImageView appCompatImageView, oc.a_2 googleMap, LatLng centerFromPoint, View view, MainBinding viewBinding, HomeMapFragment homeMapFragment) {
        this.markerView = appCompatImageView;
        this.googleMap = googleMap;
        this.centerPoint = centerFromPoint;
        this.bottomSheet = view;
        this.binding = viewBinding;
        this.fragment = homeMapFragment;
    }

    @Override
    public final void run() {
        ImageView markerView = this.markerView;
        oc.a_2 googleMap = this.googleMap;
        LatLng centerFromPoint = this.centerPoint;
        View bottomSheet = this.bottomSheet;
        MainBinding binding = this.binding;
        HomeMapFragment fragment = this.fragment;
        HomeMapFragment.Companion companion = HomeMapFragment.companion2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markerView, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerFromPoint, "$centerFromPoint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The measured width and height must already be known; a zero size would put the marker's
        // top-left corner on the point.
        markerView.setVisibility(View.VISIBLE);
        Point point = googleMap.b().p(centerFromPoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(point, "googleMap.projection.toS\u2026Location(centerFromPoint)");
        // x centres the marker horizontally on the point, and y puts its bottom edge on the point,
        // then raises it by half the sheet height. For example, point (540, 900), a 60 by 80
        // marker and a sheet 400 tall give (510, 620). Integer division drops odd halves.
        Point point1 = new Point((point.x - (markerView.getMeasuredWidth() / 2)), ((point.y - (markerView.getMeasuredHeight())) - (bottomSheet.getHeight() / 2)));
        markerView.setX((float) point1.x);
        markerView.setY((float) point1.y);
        // animate the camera to the pin over one second
        dh.c_2 cameraUpdate = a2.a_2.d(centerFromPoint, 16.0F);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The duration is 1000 milliseconds with no completion callback. A RemoteException is
            // rethrown wrapped in o5.a_2.
            googleMap.a.u0((ac.b_2) cameraUpdate.d, 1000, null);
        } catch (RemoteException e) {
            throw new o5.a_2(e);
        }
        DropPinBinding dropPinBinding = binding.dropPinBinding;
        // Both coordinate components are written unrounded, as String.valueOf text.
        dropPinBinding.latText.setText(EditableFactory.toEditable(String.valueOf(centerFromPoint.c)));
        dropPinBinding.longText.setText(EditableFactory.toEditable(String.valueOf(centerFromPoint.d)));
        googleMap.c(new MetadataRecord(fragment, googleMap, binding));
        googleMap.d(new CallbackDispatcher(binding, 12));
    }
}
