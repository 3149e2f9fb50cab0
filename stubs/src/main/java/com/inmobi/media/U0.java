package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class U0 {
    public static void a(Context context, U0 self) {
    }

    public static void a(U0 self, JSONObject json) {
    }

    public static void a(U0 self, xe value) {
    }
}
