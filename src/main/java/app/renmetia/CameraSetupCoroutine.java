/*
 * Prepares the activity's camera without suspending. It creates a new image-capture object, then
 * starts or reuses the provider's single initialisation future. It maps that future through
 * providerMapper and registers CameraStartTask to run on the activity's main executor once the
 * future completes. invoke builds a fresh instance and runs invokeSuspend at once, and the body
 * always ends with Unit.
 */
package app.renmetia;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.Executor;

import lc.lc_2;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity$setupUiCamera$1$2$1", f = "RenmeTiaActivity.kt", l = {}, m = "invokeSuspend")
public final class CameraSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is ignored; only the continuation and the captured activity carry
        // over into the new instance.
        CameraSetupCoroutine coroutine = new CameraSetupCoroutine(activity, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lc_2.n(obj);
        RenmeTiaActivity renmeTiaActivity = this.activity;
        // Overwrites the activity's field on every run, so a repeated setup replaces the earlier
        // capture object.
        renmeTiaActivity.imageCapture = new androidx.camera.core.h_2.g_2().c();
        androidx.camera.lifecycle.d_2 cameraProvider = androidx.camera.lifecycle.d_2.g;
        com.google.common.util.concurrent.ListenableFuture initFuture;
        // Start the provider initialisation only once and reuse the pending future.
        synchronized (cameraProvider.a) {
            initFuture = cameraProvider.b;
            if (initFuture == null) {
                z.t_2 cameraX = new z.t_2(renmeTiaActivity, null);
                initFuture = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new t.n0_2(cameraProvider, cameraX, 3));
                // The store must stay inside the lock; writing it outside would let two runs both
                // read null and start two initialisations.
                cameraProvider.b = initFuture;
            }
        }
        z.x0_2 providerMapper = new z.x0_2(renmeTiaActivity, 1);
        Executor directExecutor = f.f_2.h();
        com.google.common.util.concurrent.ListenableFuture providerFuture = e0.f_2.j(initFuture, new e0.e_2(providerMapper), directExecutor);
        CameraStartTask listener = new CameraStartTask(renmeTiaActivity, providerFuture);
        Executor mainExecutor = androidx.core.content.ContextCompat.getMainExecutor(renmeTiaActivity);
        ((e0.d_2) providerFuture).c.n(listener, mainExecutor);
        return Unit.INSTANCE;
    }

    public final RenmeTiaActivity activity;

    // Arity 2 matches the Function2 invoke, which receives a scope and a continuation.
    public CameraSetupCoroutine(RenmeTiaActivity renmeTiaActivity, kotlin.coroutines.Continuation<? super CameraSetupCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = renmeTiaActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Like invoke, create drops its first argument and wraps the same activity in a new
        // instance.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CameraSetupCoroutine(activity, (kotlin.coroutines.Continuation) continuation);
    }
}
