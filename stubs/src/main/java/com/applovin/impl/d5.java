package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt). */
public class d5 {
    /** Stand-in for the nested listener type. */
    public interface a {
    }
}
