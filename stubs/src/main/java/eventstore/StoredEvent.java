// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): an event with its row id and context.
package eventstore;

import transport.EventContext;
import transport.InternalEvent;

public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final InternalEvent event;

    public StoredEvent(long id, EventContext context, InternalEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
