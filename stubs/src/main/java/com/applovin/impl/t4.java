package com.applovin.impl;

import java.util.concurrent.Executor;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class t4 {
    public static void vvwwW(t4 self, Executor executor, b listener) {
    }

    /** Stand-in for the nested listener type. */
    public interface b {
        void a(boolean succeeded, Object first, Object second);
    }
}
