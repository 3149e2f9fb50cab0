package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class q5 {
    public static void vvwvv(q5 self, e5 task, d5.a listener) {
    }
}
