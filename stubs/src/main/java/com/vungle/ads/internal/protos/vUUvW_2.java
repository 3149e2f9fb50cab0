package com.vungle.ads.internal.protos;

/** Stand-in for a Vungle SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class vUUvW_2 {
}
