// Stand-in for ML Kit's document scanner client (ML Kit is not rebuilt): keeps its options; its telemetry
// logger and failure log record nothing.
package app.scanner;

import app.scanconfig.ScanOptions;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmk;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzml;

public class DocumentScannerImpl {
    /** Whether the scanner's components were set up in this process. */
    public static boolean initialized;
    /** The request code of the next scan intent. */
    public static int requestCounter;

    public final ScanOptions options;
    public final Object componentConfig = null;
    public final Object loggingOptions;
    public final EventLogger eventLogger = new EventLogger();

    public DocumentScannerImpl(ScanOptions options) {
        this.options = options;
        this.loggingOptions = options;
    }

    /** Records that a scan could not start, with why and when: nothing is recorded. */
    public void logFailure(zzmk reason, long elapsedRealtime, long currentTimeMillis) {
    }

    /** ML Kit's usage telemetry: nothing is recorded or sent. */
    public static final class EventLogger {
        public void zzc(Object event, zzml eventType) {
        }
    }
}
