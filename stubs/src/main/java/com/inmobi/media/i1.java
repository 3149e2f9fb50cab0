package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt): the task result it is handed is dropped. */
public final class i1 {
    private i1() {
    }

    public static void a(h1 owner, Object result) {
    }
}
