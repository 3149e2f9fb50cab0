// Stand-in for Firebase's deferred component handler (Firebase is not rebuilt): told when a component that was
// not available at start-up becomes available.
package deferred;

public interface DeferredHandler {
    void handle(ComponentProvider provider);
}
