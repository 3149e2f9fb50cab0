package com.google.ads.interactivemedia.v3.impl.data;

/** Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project reads. */
public class zzbu {
    /** How long to wait for the ms parameter; null when unset. */
    public Integer msParameterTimeoutMs;
}
