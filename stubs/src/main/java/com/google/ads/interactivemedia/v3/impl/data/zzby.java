package com.google.ads.interactivemedia.v3.impl.data;

/** Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project reads. */
public class zzby {
}
