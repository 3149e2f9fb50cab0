package com.ironsource;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class d3 {
    public static void vvwvv(d3 self, B9 consentData, f8 listener) {
    }
}
