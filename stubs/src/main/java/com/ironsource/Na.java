package com.ironsource;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class Na {
    public static void vvwvv(Activity activity, Na slot, String message) {
    }

    public static void vvwwU(Na self, LevelPlayAdError error, LevelPlayAdInfo info) {
    }
}
