// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): a step run on a value of the event store.
package storage;

public interface StoreFunction<T, R> {
    R apply(T input);
}
