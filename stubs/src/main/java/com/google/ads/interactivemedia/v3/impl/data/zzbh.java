// Stand-in for the IMA SDK (internal, obfuscated name kept): a friendly obstruction: its view, purpose and the reason given.
package com.google.ads.interactivemedia.v3.impl.data;

import android.view.View;

public class zzbh {
    public final View view;
    public final Object purpose;
    public final String reason;

    zzbh(View view, Object purpose, String reason) {
        this.view = view;
        this.purpose = purpose;
        this.reason = reason;
    }

    public static zzbg wWwvv() {
        return new zzbg();
    }
}
