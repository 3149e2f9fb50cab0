/*
 * Holds the saved state of a suspended NotificationHelper.postNotification call. On resumption,
 * invokeSuspend stores the result, flags the label and re-enters postNotification with this
 * object, whose fields stand in for the null context and handler arguments.
 */
package app.launch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ChannelCreationContinuation extends ContinuationImpl {
    public int label;
    public Level handler;
    public Object result;
    public RemoteViewBuilder context;
    public NotificationHelper channelManager;
    public String key;
    public ViewMode scope;
    public String channelId;

    public ChannelCreationContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return NotificationHelper.postNotification(null, null, this);
    }
}
