/*
 * Runs the add-stop screen's postcode extraction as a two-argument coroutine body over the view
 * model and the picked file. invoke first makes a fresh copy through create, bound to the caller's
 * continuation, and then runs that copy's invokeSuspend. invokeSuspend calls extractPostCode as a
 * plain function and then finishes with Unit.
 */
package addstop;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** AddStopFragment.onFileSelected's coroutine: reads the picked photo or file for a postcode (extractPostCode). */
public final class ExtractPostCode extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried over unchanged into every copy that create makes.
     */
    public final AddStopViewModel viewModel;
    public final File photoFile;

    public ExtractPostCode(AddStopViewModel viewModel, File photoFile, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.photoFile = photoFile;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is passed to create, which drops it. Only the continuation reaches
        // the new copy.
        return ((ExtractPostCode) (Object) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Neither the scope nor the resume value is read here. The call's outcome does not come
        // back through the Unit result.
        ExtractPostCodeKt.extractPostCode(viewModel, photoFile);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured fields, so every run sees the same view model and file.
        return (Continuation<Unit>) (Continuation) new ExtractPostCode(viewModel, photoFile, continuation);
    }
}
