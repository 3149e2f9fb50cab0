package androidx.lifecycle;

/**
 * DefaultLifecycleObserver with its callbacks under the names that the implementors override:
 * {@code wWwvv} when the owner is resumed, {@code vvwvv} when it is paused, {@code vUUvW} when it
 * is destroyed.
 */
public interface wWwwU_2 extends DefaultLifecycleObserver {
    default void wWwvv(LifecycleOwner owner) {
    }

    default void vvwvv(LifecycleOwner owner) {
    }

    default void vUUvW(LifecycleOwner owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        wWwvv(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        vvwvv(owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        vUUvW(owner);
    }
}
