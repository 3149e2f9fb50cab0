package com.inmobi.ads;

/** Stand-in for the InMobi SDK's ad meta info (the SDK is not rebuilt). */
public class AdMetaInfo {
}
