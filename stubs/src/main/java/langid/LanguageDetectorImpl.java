// Stand-in for ML Kit's language identifier client (renamed internals): it holds a model that is never
// available, so every identification reports "unavailable".
package langid;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageDetectorImpl {
    public final AtomicReference<LanguageIdModel> modelRef = new AtomicReference<>(new LanguageIdModel());
    public final Cancellation cancellation = new Cancellation();
    public final Executor executor = Executors.newSingleThreadExecutor();

    public static final class Cancellation {
        public final Object token = new Object();
    }
}
