package com.inmobi.media;

import java.util.LinkedHashMap;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class P6 {
    public static void a(LinkedHashMap<Long, Long> map, L6 value) {
    }
}
