// Stand-in for the Facebook SDK's global settings (FacebookSdk): the SDK is not rebuilt, so no
// application id is configured; the Graph API version is the one the SDK's code paths name.
package com.facebook;

public final class vvUw3_2 {
    /** The settings object itself (callers only touch it). */
    public static final vvUw3_2 wWwvv = new vvUw3_2();

    private vvUw3_2() {
    }

    /** The Facebook application id: none is configured. */
    public static String vvwvv() {
        return null;
    }

    /** The Graph API version used in request paths. */
    public static String vvwwU() {
        return "v16.0";
    }
}
