/*
 * Sits in LocalBroadcastManager's package so that callers elsewhere can reach its package-private
 * executePendingBroadcasts.
 */
package androidx.localbroadcastmanager.content;

/** Reaches LocalBroadcastManager's package-private delivery of pending broadcasts (its main-thread handler's job). */
public final class LocalBroadcastAccess {
    private LocalBroadcastAccess() {
    }

    public static void executePendingBroadcasts(LocalBroadcastManager manager) {
        manager.executePendingBroadcasts();
    }
}
