package app.transport;

/**
 * Stand-in for the Firebase transport runtime (the runtime is not rebuilt): there is no backend,
 * so its scheduler drops what it is given.
 */
public final class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();

    public final Scheduler scheduler = new Scheduler();

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    /** Schedules uploads for a context. */
    public static final class Scheduler {
        public void schedule(DeliveryContext context, int attempt) {
        }
    }
}
