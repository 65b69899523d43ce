/*
 * Declares a call that takes an input of type T and a Continuation typed for a result of K.
 */
package app.util.function;

import kotlin.coroutines.Continuation;

public interface AsyncFunction<T, K> {
    Object invoke(T t, Continuation<? super K> continuation);
}
