package com.facebook;

/** Stand-in for the Facebook SDK's settings (the SDK is not rebuilt): automatic event logging is off. */
public class vvwwv_2 {
    public static boolean vvwwW() {
        return false;
    }
}
