package com.vungle.ads.internal.load;

import adload.LoadRequest;

import com.vungle.ads.internal.network.wU33w_2;

/** Stand-in for a Vungle SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class vUUw3_2 {
    public static void vvwvv(wv33v_2 loader, LoadRequest request, wU33w_2 callback) {
    }
}
