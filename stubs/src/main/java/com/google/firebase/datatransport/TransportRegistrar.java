// Stand-in for Firebase's data transport registrar (Firebase is not rebuilt): its factory reports that the
// transport is not available.
package com.google.firebase.datatransport;

import registrars.ScopedLookup;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object wWwvv(ScopedLookup lookup) {
        throw new IllegalStateException("Firebase data transport is not available");
    }
}
