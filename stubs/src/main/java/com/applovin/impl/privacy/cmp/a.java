// Stand-in for an AppLovin SDK internal class (obfuscated name kept): its consent-flow manager. Consent is not
// required with the stand-in SDK, so its callbacks do nothing.
package com.applovin.impl.privacy.cmp;

import android.app.Activity;

import com.applovin.impl.k0;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class a {
    public static void vUUvW(a manager, a_2 listener, FormError previous, k0 flow, ConsentForm form) {
    }

    public static void vvwwW(a manager, a_2 listener, FormError previous, FormError error) {
    }

    public static void vvwvv(a manager, Activity activity, a_2 listener) {
    }

    public static class a_2 {
    }
}
