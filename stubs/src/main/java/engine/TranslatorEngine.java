// Stand-in for ML Kit's on-device translator client (renamed internals): its model handle is never available.
package engine;

import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import translate.TextTranslator;

public class TranslatorEngine implements TextTranslator {
    public final AtomicReference<TranslateJni> jniRef;
    public final Cancellation cancellation = new Cancellation();
    public final Executor executor;

    public TranslatorEngine(TranslateJni jni, Executor executor) {
        this.jniRef = new AtomicReference<>(jni);
        this.executor = executor;
    }

    public static final class Cancellation {
        public final Object token = new Object();
    }
}
