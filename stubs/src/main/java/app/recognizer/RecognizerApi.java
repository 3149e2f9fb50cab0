// Stand-in for ML Kit's text recognizer client (OCR): holds what it was built from.
package app.recognizer;

import app.callbacks.FragmentCallback;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;
import java.util.concurrent.Executor;

public final class RecognizerApi {
    public final RecognizerTask task;
    public final Executor executor;
    public final zzun logger;
    public final FragmentCallback options;

    public RecognizerApi(RecognizerTask task, Executor executor, zzun logger, FragmentCallback options) {
        this.task = task;
        this.executor = executor;
        this.logger = logger;
        this.options = options;
    }
}
