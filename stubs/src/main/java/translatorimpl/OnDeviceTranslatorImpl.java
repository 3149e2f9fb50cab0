// Stand-in for ML Kit's on-device translator (renamed; ML Kit is not rebuilt): no translation model is available, so
// preparing, downloading and translating all fail with "unavailable".
package translatorimpl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Executor;

import engine.TranslatorEngine;
import models.DownloadRequirements;
import translator.OnDeviceTranslator;

public class OnDeviceTranslatorImpl extends TranslatorEngine implements OnDeviceTranslator {
    public final Task<Void> initTask = Tasks.forException(unavailable());

    public OnDeviceTranslatorImpl(TranslateJni jni, Executor executor) {
        super(jni, executor);
    }

    private static Exception unavailable() {
        return new IllegalStateException("On-device translation is not available");
    }

    /**
     * Always fails here, unlike ML Kit, whose task downloads the model when it is missing, under
     * the given conditions.
     */
    public Task<Void> downloadModelIfNeeded(DownloadRequirements conditions) {
        return Tasks.forException(unavailable());
    }

    @Override
    public void close() {
    }
}
