// Stand-in for ML Kit's language-identification component (ML Kit is not rebuilt): the model, the executor
// the detectors run on and the telemetry logger, which drops what it is given.
package app.langid;

import com.google.android.gms.internal.mlkit_language_id_common.zzhy;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class LanguageIdComponent {
    public final LanguageIdModel model = new LanguageIdModel();
    public final ExecutorSelector executors = new ExecutorSelector();
    public final Logger logger = new Logger();

    /** Where the detectors' work runs. */
    public static final class ExecutorSelector {
        private final Executor executor = Executors.newSingleThreadExecutor();
        public final Supplier<Executor> executorProvider = () -> executor;
    }

    /** ML Kit's usage telemetry: nothing is recorded or sent. */
    public static final class Logger {
        public void zzc(Object event, zzhy eventType) {
        }
    }
}
