package coroutines;

import com.google.android.gms.tasks.Task;

/**
 * Fetches a result and handles the task that carries it.
 */
public interface Fetchable {
    Object fetch();

    Object then(Task task);
}
