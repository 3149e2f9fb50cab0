// Stand-in for a Firebase Cloud Messaging internal (obfuscated name kept as the callers spell it; Firebase is not
// rebuilt): ends the handling of a delivered intent; the stand-in holds nothing for it.
package com.google.firebase.messaging;

import android.content.Intent;

public final class UW3Ww_2 {
    private UW3Ww_2() {
    }

    public static void wWwvv(Intent intent) {
    }
}
