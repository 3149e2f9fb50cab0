package com.ironsource;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt); no member of it is used. */
public class x8 {
}
