// Stand-in for ML Kit's on-device translator client (renamed internals): its model handle is never available.
package engine;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import model.ModelHandle;
import translate.TextTranslator;

public class TranslatorEngine implements TextTranslator {
    public final AtomicReference<ModelHandle> jniRef = new AtomicReference<>(new ModelHandle());
    public final Cancellation cancellation = new Cancellation();
    public final Executor executor = Executors.newSingleThreadExecutor();

    public static final class Cancellation {
        public final Object token = new Object();
    }
}
