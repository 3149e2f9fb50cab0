package com.appsflyer;

import kotlin.jvm.functions.Function1;

/** Stand-in for the AppsFlyer SDK logger (the SDK is not rebuilt): nothing is logged. */
public class AFLogger {
    public static void vvwvv(Function1<String, ?> sink) {
    }
}
