package com.vungle.ads;

import com.vungle.ads.internal.protos.vUUvW_2;
import com.vungle.ads.internal.util.wU33w_2;

/** Stand-in for a Vungle SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class wWUvW_2 {
    public static void vvwwU(vUUvW_2 session, String sessionJson, wU33w_2 callback) {
    }
}
