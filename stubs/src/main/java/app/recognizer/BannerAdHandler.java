// Stand-in for ML Kit's text recognizer factory (OCR): its tasks by options and its executor choice.
package app.recognizer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class BannerAdHandler {
    public final Map<Object, Object> taskMap = new HashMap<>();
    public final ExecutorSelector executorSelector = new ExecutorSelector();

    public static final class ExecutorSelector {
        public final Supplier<Object> executorProvider = Executors::newSingleThreadExecutor;
    }
}
