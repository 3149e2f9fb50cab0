package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class cb {
    public static void vvwvv(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }

    public static class a {
        public static void wWwvv(LevelPlayInitListener listener, i5 instanceConfig, Ud consentData) {
        }
    }
}
