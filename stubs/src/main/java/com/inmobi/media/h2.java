package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt). */
public class h2 {
}
