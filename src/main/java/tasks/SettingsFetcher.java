package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Fetches the settings and handles the task that carries them.
 */
public interface SettingsFetcher {
    Object fetch();

    Object then(Task task);
}
