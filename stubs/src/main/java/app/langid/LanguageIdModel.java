// Stand-in for ML Kit's language-identification model (ML Kit is not rebuilt): no model file is loaded;
// only its user count is kept.
package app.langid;

import java.util.concurrent.atomic.AtomicInteger;

public final class LanguageIdModel {
    /** How many detectors use the model. */
    public final AtomicInteger refCount = new AtomicInteger();
}
