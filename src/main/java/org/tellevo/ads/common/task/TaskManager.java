/*
 * One shared instance holds a Handler on the main Looper, created when the class is first loaded.
 */
package org.tellevo.ads.common.task;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Runs the SDK's tasks on the main thread: at once when already there, else posted to it.
 */
public final class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskManager() {
    }

    @NonNull
    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void runMainThread(@NonNull Runnable task) {
        // On the main thread the task runs at once, before this returns. From other threads it
        // runs later, in queue order with other posted work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
