package com.applovin.impl.mediation.ads;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt). */
public class a {
    /** Stand-in for the nested ad holder type. */
    public static class a_2 {
    }
}
