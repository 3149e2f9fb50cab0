package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class A8 {
    public static void a(Object owner, A8 task) {
    }
}
