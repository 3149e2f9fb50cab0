// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): stores events and schedules their upload.
package scheduling;

import eventstore.EventStore;
import transport.EventContext;

public final class UploadScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public UploadScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    public interface WorkScheduler {
        void schedule(EventContext context, int attempt, boolean force);
    }
}
