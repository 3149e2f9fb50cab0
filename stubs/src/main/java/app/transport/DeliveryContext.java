package app.transport;

import app.priority.Priority;

/** Stand-in for the Firebase transport runtime's backend and priority of an event (the runtime is not rebuilt). */
public final class DeliveryContext {
    public final String backendName;
    public final Priority priority;

    public DeliveryContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** Builds contexts for one backend. */
    public static final class Builder {
        public final String backendName;

        public Builder(String backendName) {
            this.backendName = backendName;
        }

        public DeliveryContext withPriority(Priority priority) {
            return new DeliveryContext(backendName, priority);
        }
    }
}
