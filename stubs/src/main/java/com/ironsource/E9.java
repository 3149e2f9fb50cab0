package com.ironsource;

import android.content.Context;

import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class E9 {
    public static void vvwwW(InitRequest request, Context context, InitListener listener) {
    }
}
