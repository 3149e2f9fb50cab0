// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): a section run under the event store's guard.
package eventstore;

public interface GuardedSection<T> {
    T execute();
}
