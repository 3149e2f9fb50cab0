package com.inmobi.media;

import kotlin.jvm.functions.Function1;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class Ib {
    public static void a(Function1<?, ?> callback, Hb value) {
    }
}
