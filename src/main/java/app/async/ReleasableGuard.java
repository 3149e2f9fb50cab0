/*
 * Guard flag whose checkNotReleased throws IllegalStateException once released is set to true.
 */
package app.async;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released)
            throw new IllegalStateException("Already released");
    }
}
