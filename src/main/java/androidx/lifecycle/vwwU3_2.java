/*
 * A LifecycleOwner whose lifecycle is the registry built from the owner itself. Both event flags
 * start true, so the owner begins as if ON_PAUSE and ON_STOP had already been sent.
 */
package androidx.lifecycle;

/**
 * The process-wide lifecycle owner's state under its renamed fields: started and resumed
 * activity counts, whether ON_PAUSE / ON_STOP were sent, and the registry that sends them.
 */
public class vwwU3_2 implements LifecycleOwner {
    /** Started activities. */
    public int vWWvW;
    /** Resumed activities. */
    public int vUUww;
    /** ON_PAUSE was sent. */
    public boolean vWw3U = true;
    /** ON_STOP was sent. */
    public boolean wvvWU = true;
    /** The registry that sends the events. */
    public final LifecycleRegistry vWw3W = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return vWw3W;
    }
}
