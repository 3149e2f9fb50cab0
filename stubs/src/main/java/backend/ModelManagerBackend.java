// Stand-in for ML Kit's translation model manager (ML Kit is not rebuilt): no model is ever downloaded, so
// there is nothing to delete and deleting succeeds at once.
package backend;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ModelManagerBackend {
    public Task<Void> deleteDownloadedModel(Object model) {
        return Tasks.forResult(null);
    }

    /** The downloaded translation models: none. */
    public Task<java.util.Set<Object>> getDownloadedModels() {
        return Tasks.forResult(new java.util.HashSet<Object>());
    }
}
