/*
 * Holds two shared instances: a default FragmentCallback and a TransportContext built with 0.
 */
package app.util2;

public abstract class SharedInstances {
    public static final FragmentCallback CHARDET_DEFAULT_INSTANCE = new FragmentCallback();
    public static final TransportContext EMPTY_TRANSPORT_INSTANCE = new TransportContext(0);
}
