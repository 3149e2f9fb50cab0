package com.vungle.ads.internal.load;

/** Stand-in for a Vungle SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class wv33v_2 {
}
