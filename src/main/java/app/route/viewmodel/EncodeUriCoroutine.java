/*
 * Suspending block, run with a CoroutineScope receiver, that URL-encodes a captured string with
 * UTF-8 form encoding and returns it without ever suspending.
 */
package app.route.viewmodel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalrilia.routeplanner.presentation.base.viewmodel.BaseViewModel$createLink$uri$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class EncodeUriCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final String $rawUri;

    public EncodeUriCoroutine(String str, Continuation<? super EncodeUriCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$rawUri = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EncodeUriCoroutine(this.$rawUri, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((EncodeUriCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // UTF-8 is a charset every Java platform must support, so the catch path is not expected
        // to run.
        try {
            // Form encoding turns spaces into '+' and reserved characters into %XX, so "a b&c"
            // becomes "a+b%26c".
            return URLEncoder.encode(this.$rawUri, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Propagates the checked exception without declaring it
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
