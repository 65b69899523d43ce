/*
 * Every method passes through to result, a ResolvableFuture that f_2.j completes; c is the object
 * itself and n is another path to addListener.
 */
package e0;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for CameraX's ChainingListenableFuture under its obfuscated name e0.d_2: c = the future its listeners
 * hang on (n = addListener).
 */
public final class d_2 implements ListenableFuture<Object> {
    final ResolvableFuture<Object> result = ResolvableFuture.create();

    public final d_2 c = this;

    public void n(Runnable listener, Executor executor) {
        result.addListener(listener, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
