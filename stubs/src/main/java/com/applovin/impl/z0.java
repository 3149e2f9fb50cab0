package com.applovin.impl;

import android.app.Activity;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class z0 {
    public static void vvwvv(z0 self, v0 state, Activity activity) {
    }
}
