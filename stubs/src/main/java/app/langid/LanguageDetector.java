// Stand-in for ML Kit's language identifier (ML Kit is not rebuilt): holds its model, logger and executor.
package app.langid;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class LanguageDetector {
    /** The identification options: the default confidence threshold. */
    public final Float options = 0.5f;
    public final AtomicReference<LanguageIdModel> modelRef;
    public final LanguageIdComponent.Logger logger;
    public final Executor executor;

    public LanguageDetector(LanguageIdModel model, LanguageIdComponent.Logger logger, Executor executor) {
        this.modelRef = new AtomicReference<>(model);
        this.logger = logger;
        this.executor = executor;
    }

    /** The telemetry description of the model in use: none. */
    public static Object modelInfo() {
        return null;
    }
}
