/*
 * A Binder carrying the service, the TaskCompletionSource a reply settles, and the request kind;
 * service is untyped, and the binder itself completes nothing.
 */
package app.integrity;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder the Play Store's service answers an integrity request on; the answer settles
 * [completion]. [kind] 0 is a token request, 1 a warm-up.
 */
public final class EventLogger extends Binder {
    public final Object service;
    public final TaskCompletionSource completion;
    public final int kind;

    public EventLogger(Object service, TaskCompletionSource completion, int kind) {
        this.service = service;
        this.completion = completion;
        this.kind = kind;
    }
}
