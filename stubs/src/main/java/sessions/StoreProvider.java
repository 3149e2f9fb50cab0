// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): provides a store.
package sessions;

public interface StoreProvider {
    Object get();
}
