package com.inmobi.media;

import android.view.ViewGroup;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class N8 {
    public static void a(N8 self, T8 item, ViewGroup container) {
    }
}
