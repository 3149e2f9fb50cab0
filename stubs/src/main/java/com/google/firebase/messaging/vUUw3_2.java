// Stand-in for a Firebase Cloud Messaging internal (obfuscated name kept as the callers spell it; the
// SDK is not rebuilt): hands a messaging intent on to the app's messaging service. With no messaging
// backend here, nothing is delivered.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public final class vUUw3_2 {
    public vUUw3_2(Context context) {
    }

    public void vvwvv(Intent intent) {
    }
}
