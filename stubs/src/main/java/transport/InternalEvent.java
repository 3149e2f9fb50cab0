// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): one event as the store keeps it.
package transport;

import java.util.Map;

public final class InternalEvent {
    public final String transportName;
    public final Integer code;
    public final PayloadData payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public InternalEvent(String transportName, Integer code, PayloadData payload, long eventMillis, long uptimeMillis,
                         Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
