// Stand-in for the IMA SDK (internal, obfuscated name kept): the address of the SDK's ad web page,
// release and debug (the page is not part of this build: empty).
package com.google.ads.interactivemedia.v3.impl;

import android.net.Uri;

public final class vUUvU_2 {
    public static final Uri wWwvv = Uri.EMPTY;
    public static final Uri vvwvv = Uri.EMPTY;

    private vUUvU_2() {
    }
}
