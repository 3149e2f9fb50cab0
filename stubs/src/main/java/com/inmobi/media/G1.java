package com.inmobi.media;

import com.inmobi.ads.InMobiAudio;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class G1 {
    public static void a(G1 self, InMobiAudio audio) {
    }
}
