package com.applovin.impl.sdk.network;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt). */
public class d {
}
