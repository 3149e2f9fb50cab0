// Stand-in for ML Kit's translator task chain step (renamed; ML Kit is not rebuilt): once the translator is prepared,
// makes sure its model is downloaded.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import models.DownloadRequirements;
import translatorimpl.OnDeviceTranslatorImpl;

public final class TaskContinuation implements Continuation<Void, Task<Void>> {
    private final OnDeviceTranslatorImpl translator;
    private final DownloadRequirements conditions;

    public TaskContinuation(OnDeviceTranslatorImpl translator, DownloadRequirements conditions, boolean unused, int kind) {
        this.translator = translator;
        this.conditions = conditions;
    }

    @Override
    public Task<Void> then(Task<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return translator.downloadModelIfNeeded(conditions);
    }
}
