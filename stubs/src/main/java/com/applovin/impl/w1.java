package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class w1 {
    public static void vUUvW(w1 self, com.applovin.impl.b event, t4 callback) {
    }
}
