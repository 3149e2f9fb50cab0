package com.appsflyer.internal;

/** Stand-in for an AppsFlyer SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class AFd1ySDK {
    public static void wWwvv(AFd1ySDK self, Throwable error, String message) {
    }
}
