package com.inmobi.ads;

/** Stand-in for the InMobi SDK's audio ad view (the SDK is not rebuilt); only the members the project calls. */
public class InMobiAudio {
    public static void a(InMobiAudio self) {
    }
}
