// Stand-in for the analytics SDK's codeless click tracking (the SDK is not rebuilt): nothing is attached or sent.
package viewtracking;

import android.view.View;

public final class ClickTracker {
    private ClickTracker() {
    }

    public static void attach(View view, View root, String screen) {
    }
}
