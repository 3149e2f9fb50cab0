package com.appsflyer.internal;

/** Stand-in for an AppsFlyer SDK internal class (the SDK is not rebuilt). */
public class AFi1bSDK {
}
