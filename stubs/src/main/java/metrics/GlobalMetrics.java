// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): metrics of the whole store.
package metrics;

public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
