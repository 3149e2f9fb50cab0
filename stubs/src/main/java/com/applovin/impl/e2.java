package com.applovin.impl;

import java.util.List;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class e2 {
    public static void wWwvv(e2 self, d2 request, List<?> list) {
    }
}
