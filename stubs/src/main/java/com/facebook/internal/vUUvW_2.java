// Stand-in for the Facebook SDK's server protocol constants (obfuscated name kept as the callers spell it; the SDK
// is not rebuilt): the host that dialogs open on.
package com.facebook.internal;

public final class vUUvW_2 {
    private vUUvW_2() {
    }

    /** The authority of the dialog URLs: the mobile site of the SDK's default domain. */
    public static String wWwwU() {
        return "m.facebook.com";
    }
}
