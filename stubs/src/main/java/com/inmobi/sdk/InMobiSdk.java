package com.inmobi.sdk;

/** Stand-in for the InMobi SDK entry point (the SDK is not rebuilt); only the members the project calls. */
public class InMobiSdk {
    public static void c(SdkInitializationListener listener, String message) {
    }
}
