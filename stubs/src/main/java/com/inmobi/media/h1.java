package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); no member of it is used. */
public class h1 {
}
