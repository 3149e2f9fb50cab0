package com.facebook.appevents;

/** Stand-in for a Facebook SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class wWww3_2 {
}
