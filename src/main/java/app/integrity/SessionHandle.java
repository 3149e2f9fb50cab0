/*
 * Pairs a ServiceHolder with a numeric session id; the second constructor first wraps the service
 * in a new ServiceHolder.
 */
package app.integrity;

public final class SessionHandle {
    public final ServiceHolder holder;
    public final long sessionId;

    public SessionHandle(ServiceHolder holder, long sessionId) {
        this.holder = holder;
        this.sessionId = sessionId;
    }

    /** The same, for a service not yet held. */
    public SessionHandle(IntegrityService service, long sessionId) {
        this(new ServiceHolder(service), sessionId);
    }
}
