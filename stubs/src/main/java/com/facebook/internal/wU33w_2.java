package com.facebook.internal;

/** Stand-in for a Facebook SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class wU33w_2 {
    public Object vvwvv;
    /** Told the outcome of the feature check. */
    public vvwvU_2 wWwvv;
}
