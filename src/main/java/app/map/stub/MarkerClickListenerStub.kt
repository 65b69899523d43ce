/*
 * Answers marker-click Binder transactions for HomeMapFragment. For code 1, it either posts every
 * point sharing the clicked marker's position to pointsEvent, or posts the marker's own point to
 * nextStopEvent. It replies 1 if something was posted and 0 otherwise, and returns false for other
 * codes.
 */
package app.map.stub

import android.os.Parcel
import android.os.RemoteException
import app.listeners.CallbackDispatcher
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment
import hc.d_2 as MarkerDelegateStub
import hc.h_2 as ParcelHelper
import oc.f_2 as CameraListenerStub
import qc.f_2 as MapMarker
import o5.a_2 as RuntimeRemoteException
import ec.d_2 as BinderStub

private const val INTERFACE_DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMarkerClickListener"
private const val TRANSACTION_ON_MARKER_CLICK = 1

abstract class MarkerClickListenerStub : BinderStub(INTERFACE_DESCRIPTOR, 1), MarkerClickListener {
    final override fun r(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        when (code) {
            TRANSACTION_ON_MARKER_CLICK -> {
                val delegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                ParcelHelper.b(data)
                // This object must also be a CameraListenerStub, and the listener it holds must be
                // a CallbackDispatcher whose target is HomeMapFragment, or the casts throw.
                val listener = (this as CameraListenerStub).b
                val marker = MapMarker(delegate)
                val fragment = (listener as CallbackDispatcher).target as HomeMapFragment
                var handled = 0
                // Points lying at the clicked marker's position
                val samePosition = LinkedHashMap<MapMarker, IPoint>()
                for ((key, point) in fragment.markers) {
                    // A RemoteException from the position read is rethrown wrapped in
                    // RuntimeRemoteException.
                    val position = try {
                        marker.a.getPosition()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    if (point.latLong == position) {
                        samePosition[key] = point
                    }
                }
                // E.g. two markers at the clicked position give size 2, so both points go to
                // pointsEvent in fragment.markers order; one match or none falls through to
                // looking up the clicked marker directly.
                if (samePosition.size > 1) {
                    val viewModel = fragment.getViewModel()
                    val points = samePosition.values.toTypedArray()
                    viewModel.pointsEvent.value = points
                    handled = 1
                } else {
                    val point = fragment.markers[marker]
                    if (point != null) {
                        val viewModel = fragment.getViewModel()
                        viewModel.nextStopEvent.value = point
                        handled = 1
                    }
                }
                // The exception header is written before the result int, because Parcel readers
                // check for an exception first.
                reply.writeNoException()
                reply.writeInt(handled)
                return true
            }
            else -> return false
        }
    }
}
