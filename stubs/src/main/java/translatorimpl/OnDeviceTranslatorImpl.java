// Stand-in for ML Kit's on-device translator (renamed; ML Kit is not rebuilt): no translation model is available, so
// preparing, downloading and translating all fail with "unavailable".
package translatorimpl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import models.DownloadRequirements;
import translator.OnDeviceTranslator;

public class OnDeviceTranslatorImpl implements OnDeviceTranslator {
    public final Task<Void> initTask = Tasks.forException(unavailable());

    private static Exception unavailable() {
        return new IllegalStateException("On-device translation is not available");
    }

    public Task<Void> downloadModelIfNeeded(DownloadRequirements conditions) {
        return Tasks.forException(unavailable());
    }

    @Override
    public Task<String> translate(String text) {
        return Tasks.forException(unavailable());
    }

    @Override
    public void close() {
    }
}
