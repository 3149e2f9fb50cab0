// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): the event store's size limits.
package eventstore;

public final class StoreConfig {
    /**
     * The transport runtime's default config also holds a load batch size, a lock timeout and an
     * event clean-up age, which this stub drops.
     */
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;

    public StoreConfig(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
