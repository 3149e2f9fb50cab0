// Stand-in for ML Kit's language identification job (renamed internals): there is no model to run.
package langid;

import java.util.concurrent.Callable;

public final class IdentifyCall implements Callable<String> {
    private final LanguageDetectorImpl detector;
    private final LanguageIdModel model;
    private final String text;
    private final boolean live;

    public IdentifyCall(LanguageDetectorImpl detector, LanguageIdModel model, String text, boolean live) {
        this.detector = detector;
        this.model = model;
        this.text = text;
        this.live = live;
    }

    @Override
    public String call() {
        throw new IllegalStateException("Language identification is not available");
    }
}
