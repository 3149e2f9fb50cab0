package com.google.firebase.messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's intent-handling service base (obfuscated name kept; Firebase is not rebuilt): no message is delivered. */
public class vUUvU_2 {
    public void handleIntent(Intent intent) {
    }
}
