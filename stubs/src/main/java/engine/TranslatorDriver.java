// Stand-in for ML Kit's translator event logger (renamed internals; ML Kit is not rebuilt): keeps the session's
// language pair; nothing is logged.
package engine;

import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzva;

public class TranslatorDriver {
    public final Object transport;
    public final Object options;
    public final Object languagePair;
    public final zzva metricsLogger = new zzva();

    public TranslatorDriver(Object transport, Object options, Object languagePair) {
        this.transport = transport;
        this.options = options;
        this.languagePair = languagePair;
    }

    public void log(Object event, zzoq type) {
    }
}
