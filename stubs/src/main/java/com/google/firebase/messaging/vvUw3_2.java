// Stand-in for Firebase Cloud Messaging's topic subscriber (obfuscated names kept as the callers spell them;
// Firebase is not rebuilt): its store of pending topic operations (vUUvU: always empty), whether a sync is
// scheduled (vUUvW) and the scheduling of one (wWwvw).
package com.google.firebase.messaging;

public final class vvUw3_2 {
    public final Store vUUvU = new Store();
    public boolean vUUvW;

    /** Schedules a sync after [delaySeconds]; there is nothing to sync in the stand-in. */
    public synchronized void wWwvw(long delaySeconds) {
        vUUvW = false;
    }

    /** The pending topic operations. */
    public static final class Store {
        /** The next pending operation: none. */
        public Object wWwvv() {
            return null;
        }
    }
}
