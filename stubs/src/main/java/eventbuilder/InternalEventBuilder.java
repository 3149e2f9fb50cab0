// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): builds an event read back from the store.
package eventbuilder;

import java.util.Map;

import transport.InternalEvent;
import transport.PayloadData;

public final class InternalEventBuilder {
    public String transportName;
    public Integer code;
    public PayloadData payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;

    public InternalEvent build() {
        return new InternalEvent(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
