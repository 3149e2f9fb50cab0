package com.google.ads.interactivemedia.v3.impl.data;

/** Stand-in for an IMA SDK enum (obfuscated name kept; the SDK is not rebuilt): the one component the project names. */
public enum zzbp {
    SPAM_MS_PARAMETER_LOADER
}
