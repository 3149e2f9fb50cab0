package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt). */
public class d2 {
}
