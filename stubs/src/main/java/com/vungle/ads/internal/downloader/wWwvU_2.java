package com.vungle.ads.internal.downloader;

/** Stand-in for a Vungle SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class wWwvU_2 {
    public static void wWwvv(wU33w_2 downloader, wWwvU_2 request, vUUvU_2 callback) {
    }
}
