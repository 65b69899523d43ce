/*
 * Adapts a fragment's lifecycle to a remote MapViewDelegate. Each MapViewLifecycle callback is
 * forwarded, and any RemoteException is rethrown as RemoteRuntimeException. Bundles are never
 * handed over directly: each call copies the caller's bundle into a fresh one, passes the copy to
 * the remote side, and then copies it back. onCreate also adds the fragment's MapOptions argument,
 * and getMapAsync wraps the consumer in ReadyListenerWrapper.
 */
package maps.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.flow.BundleUtils;
import app.map.stub.MapViewDelegate;

import com.google.android.gms.maps.GoogleMapOptions;

import errors.RemoteRuntimeException;

import remote.MapViewLifecycle;
import remote.ObjectWrapper;
import remote.ObjectWrapperBinder;

import java.util.Objects;

/**
 * Lifecycle delegate that forwards a fragment's calls to a remote map view delegate.
 */
public final class MapFragmentDelegate implements MapViewLifecycle {
    /**
     * The wrapped delegate.
     */
    public final MapViewDelegate delegate;
    /**
     * The wrapped fragment.
     */
    public final Fragment fragment;
    public MapFragmentDelegate(Fragment fragment, MapViewDelegate delegate) {
        this.delegate = delegate;
        // Only the fragment is null-checked; onCreate needs it later to read its arguments.
        Objects.requireNonNull(fragment, "null reference");
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle bundle) {
        // MapOptions comes from the inflation attributes, not from the state bundle. When the key
        // is missing, getParcelable yields null, and that null is passed on to initialize.
        GoogleMapOptions mapOptions = (GoogleMapOptions)attrs.getParcelable("MapOptions");
        try {
            // Copy in, call, copy back: the remote side only sees a fresh Bundle, and whatever it
            // writes there is copied back into the caller's bundle afterwards.
            Bundle wrappedBundle = new Bundle();
            BundleUtils.copy(bundle, wrappedBundle);
            delegate.initialize(new ObjectWrapper<>(activity), mapOptions, wrappedBundle);
            BundleUtils.copy(wrappedBundle, bundle);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        ObjectWrapperBinder wrappedView;
        Bundle wrappedSavedInstanceState;

        try {

            wrappedSavedInstanceState = new Bundle();
            BundleUtils.copy(savedInstanceState, wrappedSavedInstanceState);

            StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();

            // StrictMode is relaxed to permitAll only for the remote onCreateView, so violations
            // during that call are not reported. The builder starts from the current policy, which
            // was saved just before.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitAll().build());
            try {
                wrappedView = delegate.onCreateView(new ObjectWrapper<>(inflater), new ObjectWrapper<>(parent), wrappedSavedInstanceState);
            } finally {
                // Restoring in finally puts the caller's policy back even when onCreateView
                // throws.
                StrictMode.setThreadPolicy(policy);
            }

            BundleUtils.copy(wrappedSavedInstanceState, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }

        // The result is unwrapped only after the copy-back; a result that is not a View fails the
        // cast here.
        return (View)ObjectWrapper.unwrap(wrappedView);
    }
    @Override
    public final void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void getMapAsync(DelegateConsumer callback) {
        try {
            // The consumer is wrapped in ReadyListenerWrapper before it goes to the remote
            // getMapAsync.
            delegate.getMapAsync(new ReadyListenerWrapper(callback));
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
    @Override
    public final void onStart() {
        try {
            delegate.onStart();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            Bundle wrappedSavedInstanceState = new Bundle();
            // This uses the same copy-in, copy-back steps as onInflate, so state the remote side
            // saves ends up in the caller's bundle.
            BundleUtils.copy(savedInstanceState,wrappedSavedInstanceState);
            delegate.onSaveInstanceState(wrappedSavedInstanceState);
            BundleUtils.copy(wrappedSavedInstanceState,savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
    @Override
    public final void onLowMemory() {
        try {
            delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onPauseAmbient() {
        try {
            delegate.onPauseAmbient();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle wrappedSavedInstanceState = new Bundle();
            BundleUtils.copy(savedInstanceState, wrappedSavedInstanceState);

            Bundle fragmentArguments = fragment.getArguments();
            // If the fragment arguments hold a MapOptions entry, it is added to the copy before
            // the remote onCreate sees it. Without arguments, or without that key, only the copied
            // saved state is sent.
            if (fragmentArguments != null && fragmentArguments.containsKey("MapOptions")) {
                BundleUtils.putParcelable(wrappedSavedInstanceState, "MapOptions", fragmentArguments.getParcelable("MapOptions"));
            }

            delegate.onCreate(wrappedSavedInstanceState);

            BundleUtils.copy(wrappedSavedInstanceState, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

}
