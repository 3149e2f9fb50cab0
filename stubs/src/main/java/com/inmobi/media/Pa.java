package com.inmobi.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class Pa {
    public static void a(Function1<Object, Unit> callback, Pa self, Ja item) {
    }
}
