/*
 * j applies function to input's value on executor and completes the returned future with the
 * outcome.
 */
package e0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's Futures under its obfuscated name e0.f_2: j(input, function, executor) = transformAsync. */
public final class f_2 {
    private f_2() {
    }

    public static ListenableFuture<Object> j(ListenableFuture<?> input, e_2 function, Executor executor) {
        d_2 output = new d_2();
        input.addListener(() -> {
            try {
                output.result.set(function.function.apply(input.get()));
            } catch (java.util.concurrent.ExecutionException e) {
                output.result.setException(e.getCause());
            } catch (Exception e) {
                output.result.setException(e);
            }
        }, executor);
        return output;
    }
}
