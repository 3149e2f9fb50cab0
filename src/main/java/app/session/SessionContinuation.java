/*
 * Continuation frame for a suspend function of BannerLoadContinuation. The iterator, maps,
 * destination, payload and mutex fields hold its locals across suspension. invokeSuspend saves the
 * resumed result, sets the resumption bit in stateFlags and re-enters owner.resume with this
 * frame.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public Map entries;
    public ReportDestination destination;
    public Object payload;
    public kotlinx.coroutines.sync.Mutex sessionRecord;
    public int stateFlags;
    public Map headers;
    public final BannerLoadContinuation owner;

    public SessionContinuation(BannerLoadContinuation owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        stateFlags |= 0x80000000;
        return owner.resume(this);
    }
}
