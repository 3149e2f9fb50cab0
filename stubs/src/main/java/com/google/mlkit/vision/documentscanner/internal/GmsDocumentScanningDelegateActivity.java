// Stand-in for ML Kit's document-scanning relay activity (ML Kit is not rebuilt): the scanner never starts,
// so the activity is never shown.
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GmsDocumentScanningDelegateActivity extends Activity {
    /** A copy of the scan intent, to be pointed at the scanning activity. */
    public static Intent vvwwU(Context context, Intent intent) {
        return new Intent(intent);
    }
}
