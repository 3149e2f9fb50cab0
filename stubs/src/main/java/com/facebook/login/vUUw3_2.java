package com.facebook.login;

/** Stand-in for a Facebook SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class vUUw3_2 {
    public void vUUw3() {
    }
}
