/*
 * Routes callbacks by the kind number and target fixed at construction: each interface method
 * casts target to the type its kinds expect and switches on kind, so a kind must always be built
 * with a target of the matching type or the cast throws ClassCastException. The activity-result
 * path in a reads a travel mode from the returned intent and pushes it to a settings switch and
 * view model. The other methods walk cursor rows, forward a single value to an observer, store a
 * completer on the target and return a label, or chain remote config tasks.
 */
package app.listeners;

import android.app.Activity;
import android.database.Cursor;
import android.content.Intent;
import android.util.Log;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;

import app.binding.SettingsFragmentBinding;

import sg.q0_2;
import sg.s0_2;
import app.tasks.h1_2;
import app.flow.i0_2;

/**
 * The library halves of the R8-merged {@link CallbackDispatcher}: the datatransport event store, RxJava single
 * emitter, CameraX capture-pipeline completers, Crashlytics native component and Firebase Remote Config callbacks
 * that R8 folded into the same class. They are internals of libraries that are not served here (CameraX,
 * datatransport, Crashlytics) or that the app never calls through this class, and stay out of the build (see the
 * README); the app's own kinds stay in CallbackDispatcher.
 * Also here: kind 3 of the activity-result branch, for a settings screen with a driving-mode switch. Nothing registers
 * kind 3 (SettingsFragment handles its travel-mode result in its own launcher) and no layout has that switch.
 */
final class CallbackDispatcherLeftOut implements z2.b_2.c_2, androidx.camera.core.h_2.j_2.b_2,
        hb.n_2.b_2, qf.b_2, xg.a_2.a_3, jj.c_2, xc.f_2, xc.h_2 {
    public final int kind;
    public final Object target;

    CallbackDispatcherLeftOut(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void a(Object result) {
        // Stays false for every mode but Driving; when the result is not OK or carries no mode
        // name, nothing below runs and the flag is unused.
        boolean isDriving = false;
        switch (kind) {
            case 3: {
                SettingsFragment fragment = (SettingsFragment) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                // A cancelled or failed result leaves the switch and the view model untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String modeName = data.getStringExtra("navigation.type.key");
                        if (modeName != null) {
                            // valueOf throws IllegalArgumentException for a name that is not a
                            // RendaRixMode constant.
                            RendaRixMode mode = RendaRixMode.valueOf(modeName);
                            if (mode == RendaRixMode.Driving) {
                                isDriving = true;
                            }
                            // fragment.binding is typed as a plain ViewBinding, so it is cast to
                            // reach drivingModeSwitch; any other binding class would throw
                            // ClassCastException here.
                            androidx.viewbinding.ViewBinding binding = fragment.binding;
                            SwitchMaterial drivingSwitch = ((SettingsFragmentBinding) binding).drivingModeSwitch;
                            // Update the switch without notifying its listener
                            drivingSwitch.setOnCheckedChangeListener(null);
                            drivingSwitch.setChecked(isDriving);
                            // The fragment's own listener is put back after setChecked, so later
                            // user toggles still reach it.
                            drivingSwitch.setOnCheckedChangeListener(fragment.drivingModeListener);
                            // Driving mode is true only for RendaRixMode.Driving; every other
                            // mode stores false.
                            fragment.getViewModel().setDrivingMode(isDriving);
                            // The parsed mode itself is stored, so a name such as "Walking" gives
                            // setDrivingMode(false) and then setTravelMode(Walking), and "Driving"
                            // gives true and Driving.
                            fragment.getViewModel().setTravelMode(mode);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14: {
                hb.n_2 eventStore = (hb.n_2) target;
                Cursor cursor = (Cursor) value;
                // Each row gives a count in column 0 and a log source in column 1, both passed to
                // eventStore.d with MESSAGE_TOO_OLD; the cursor is read to its end and null is
                // returned.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    eventStore.d(count, db.c_2.a_2.MESSAGE_TOO_OLD, logSource);
                }
                return null;
            }
            case 17: {
                hh.c_2 instance = (hh.c_2) target;
                return instance;
            }
            default: {
                s0_2 source = (s0_2) target;
                q0_2 item = (q0_2) value;
                // Every kind other than 14 and 17 treats target and value as an s0_2 and q0_2
                // pair, passes the item to source.a.b and chains that result with a new i0_2 of
                // kind 9 built from both.
                return source.a.b(item).d(new i0_2(source, item, 9));
            }
        }
    }

    @Override
    public void c(Object value) {
        qj.c_2.a_2 observer = (qj.c_2.a_2) target;
        Object current = observer.get();
        kj.b_2 disposed = kj.b_2.DISPOSED;
        // Only the call whose getAndSet swaps DISPOSED in over a non-disposed value delivers; a
        // later call sees DISPOSED and goes straight to observer.a().
        if (current != disposed) {
            gj.b_2 previous = (gj.b_2) observer.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    // A null value is reported as a NullPointerException through observer.c.a
                    // instead of being passed on to c.
                    if (value == null) {
                        observer.c.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.c.c(value);
                    }
                } finally {
                    // previous.e() runs in finally, so it happens even when delivery throws.
                    if (previous != null) {
                        previous.e();
                    }
                }
            }
        }
        // Runs on every call, including those that found the observer already disposed.
        observer.a();
    }

    @Override
    public Object d(z2.b_2.a_2 completer) {
        // Most cases store the completer on their target, under the target's own lock where one is
        // taken, and return a label string for it.
        switch (kind) {
            case 0:
                ((t.i0_2.e_2) target).a = completer;
                return "waitFor3AResult";
            case 1: {
                h1_2 session = (h1_2) target;
                synchronized (session.a) {
                    // The check on session.n and the assignment below sit in the same lock on
                    // session.a, so no other holder of that lock can step in between them.
                    ad.a_2.m(session.n == null, "Release completer expected to be null");
                    session.n = completer;
                    return "Release[session=" + session + "]";
                }
            }
            case 3: {
                z.w_2 pipeline = (z.w_2) target;
                synchronized (pipeline.h) {
                    pipeline.k = completer;
                    return "CaptureProcessorPipeline-close";
                }
            }
            case 5: {
                androidx.camera.core.n_2 imageReader = (androidx.camera.core.n_2) target;
                synchronized (imageReader.a) {
                    imageReader.k = completer;
                    return "ProcessingImageReader-close";
                }
            }
            case 6:
                ((a0.f_2) target).b = completer;
                return "CaptureCompleteFuture";
            case 7: {
                ne.d_2 future = (ne.d_2) target;
                // Case 7 stores nothing on its target; it hands the future, the completer and
                // e0.f_2.a to e0.f_2.h and labels the result with the future's own string.
                e0.f_2.h(false, future, e0.f_2.a, completer, f.f_2.h());
                return "nonCancellationPropagating[" + future + "]";
            }
            // Every kind not matched above takes this path and casts target to f0.l_2.
            default: {
                f0.l_2 processor = (f0.l_2) target;
                synchronized (processor.b) {
                    processor.i = completer;
                    return "YuvToJpegProcessor-close";
                }
            }
        }
    }

    @Override
    public void e(xg.b_2 provider) {
        of.b_2 nativeComponent = (of.b_2) target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponent.b.set((of.a_2) provider.get());
    }

    @Override
    public xc.i_2 f(Object value) {
        switch (kind) {
            case 20: {
                eh.a_2 remoteConfig = (eh.a_2) target;
                xc.i_2<fh.d_2> fetchedTask = remoteConfig.c.b();
                xc.i_2<fh.d_2> activatedTask = remoteConfig.d.b();
                // Both task references go to xc.l_2.g and again into the k0.i_2 of kind 4 that i
                // runs with remoteConfig.b, so the continuation can read each task's result.
                return xc.l_2.g(fetchedTask, activatedTask)
                        .i(remoteConfig.b, new k0.i_2(remoteConfig, fetchedTask, activatedTask, 4));
            }
            default: {
                com.google.firebase.remoteconfig.internal.a_2.a_3 response =
                        (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
                // Any kind but 20 wraps the target itself in a task through xc.l_2.e and ignores
                // value.
                return xc.l_2.e(response);
            }
        }
    }

    @Override
    public void g(qf.a_2 handler) {
        nf.a_2 proxy = (nf.a_2) target;
        synchronized (proxy) {
            // While proxy.c is a qf.c_2 the handler is also kept in proxy.d; either way it goes on
            // to proxy.c.g, all under the proxy's lock, so a swap of proxy.c made under that same
            // lock cannot fall between the check and the call.
            if (proxy.c instanceof qf.c_2) {
                proxy.d.add(handler);
            }
            proxy.c.g(handler);
        }
    }

}
