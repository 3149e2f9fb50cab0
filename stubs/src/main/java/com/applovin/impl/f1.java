package com.applovin.impl;

import callbacks.ResultCallback;
import java.util.List;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class f1 {
    public static void wWwvv(f1 self, List<?> list, ResultCallback callback) {
    }

    public static void vvwvv(f1 self, g1 entry, ResultCallback callback) {
    }
}
