package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class Ja {
}
