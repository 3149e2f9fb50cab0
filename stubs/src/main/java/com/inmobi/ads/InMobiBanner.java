package com.inmobi.ads;

import kotlin.jvm.functions.Function0;

/** Stand-in for the InMobi SDK's banner view (the SDK is not rebuilt); only the members the project calls. */
public class InMobiBanner {
    public static void a(InMobiBanner self, Function0<?> callback) {
    }
}
