package com.inmobi.media;

import android.view.ViewGroup;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class C2 {
    public static void a(C2 self, ViewGroup container, ag item) {
    }
}
