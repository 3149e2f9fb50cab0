// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): the backend, extras and priority that an event is sent with.
package transport;

import app.priority.Priority;

public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public EventContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
