package app.scheduling;

import app.transport.DeliveryContext;

/** Stand-in for the Firebase transport runtime's upload job (the runtime is not rebuilt). */
public class SchedulingTask {
    public final Source source;

    public SchedulingTask(Source source) {
        this.source = source;
    }

    /** Where the job's events come from. */
    public static final class Source {
        public final DeliveryContext.Builder builder;

        public Source(DeliveryContext.Builder builder) {
            this.builder = builder;
        }
    }
}
