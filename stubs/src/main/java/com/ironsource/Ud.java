package com.ironsource;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class Ud {
}
