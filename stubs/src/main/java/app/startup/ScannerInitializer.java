// Stand-in for ML Kit's component start-up (ML Kit is not rebuilt): there are no components to start.
package app.startup;

import android.content.Context;

public final class ScannerInitializer {
    private ScannerInitializer() {
    }

    public static void initialize(Context context, Object componentConfig) {
    }
}
