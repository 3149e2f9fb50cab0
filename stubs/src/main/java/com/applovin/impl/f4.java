package com.applovin.impl;

import android.view.View;
import java.util.List;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class f4 {
    public static void vvwwU(f4 self, String text, Runnable runnable) {
    }

    public static void wWwvw(f4 self, View view, List<?> list) {
    }
}
