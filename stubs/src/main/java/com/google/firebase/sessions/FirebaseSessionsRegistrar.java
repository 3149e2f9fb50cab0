// Stand-in for Firebase's sessions registrar (Firebase is not rebuilt): its factory reports that sessions are not
// available.
package com.google.firebase.sessions;

import registrars.ScopedLookup;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object wWwvv(ScopedLookup lookup) {
        throw new IllegalStateException("Firebase sessions are not available");
    }
}
