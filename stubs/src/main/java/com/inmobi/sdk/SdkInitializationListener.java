package com.inmobi.sdk;

/** Stand-in for the InMobi SDK's initialization callback (the SDK is not rebuilt). */
public interface SdkInitializationListener {
}
