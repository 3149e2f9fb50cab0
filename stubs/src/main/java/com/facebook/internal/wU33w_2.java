package com.facebook.internal;

/** Stand-in for a Facebook SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class wU33w_2 {
    public Object vvwvv;
    public Callback wWwvv;

    /** Told the outcome of the feature check. */
    public interface Callback {
        void vvwwU(boolean enabled);
    }
}
