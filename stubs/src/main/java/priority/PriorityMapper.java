// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): the number that a priority is stored as.
package priority;

import app.priority.Priority;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
