package com.ironsource.sdk.controller;

import com.ironsource.x8;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): the value it is handed is dropped. */
public class v_2 {
    public static void vvwwW(v_2 controller, x8 value) {
    }
}
