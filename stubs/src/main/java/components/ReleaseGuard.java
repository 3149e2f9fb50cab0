// Stand-in for ML Kit's close guard (renamed internals; ML Kit is not rebuilt): holds what a translator session's
// release would run.
package components;

public final class ReleaseGuard {
    public final Object owner;
    public final Object cleaner;
    public final Runnable releaseAction;
    public final Object logger;

    public ReleaseGuard(Object owner, Object cleaner, Runnable releaseAction, Object logger) {
        this.owner = owner;
        this.cleaner = cleaner;
        this.releaseAction = releaseAction;
        this.logger = logger;
    }
}
