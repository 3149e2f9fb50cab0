package com.appsflyer.internal;

/** Stand-in for an AppsFlyer SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class AFj1rSDK {
    public static void wWwwU(AFj1rSDK self, AFi1bSDK event, Runnable next) {
    }
}
