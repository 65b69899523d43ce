/*
 * Adapts a CoroutineDispatcher to java.util.concurrent.Executor, so APIs that take an Executor run
 * their tasks on that dispatcher.
 */
package app.coroutines;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An Executor that runs its tasks on a coroutine dispatcher.
 */
public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        // This asks with an empty context. When the answer is false, as with
        // Dispatchers.Unconfined, the task runs at once on the calling thread and is not queued.
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
        } else {
            command.run();
        }
    }
}
