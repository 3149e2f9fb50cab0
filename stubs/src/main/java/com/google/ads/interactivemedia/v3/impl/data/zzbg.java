// Stand-in for the IMA SDK (internal, obfuscated name kept): the builder of a friendly obstruction.
package com.google.ads.interactivemedia.v3.impl.data;

import android.view.View;

public class zzbg {
    private View view;
    private Object purpose;
    private String reason;

    public zzbg wWwvv(View view) {
        this.view = view;
        return this;
    }

    public zzbg vvwwW(Object purpose) {
        this.purpose = purpose;
        return this;
    }

    public zzbg vvwvv(String reason) {
        this.reason = reason;
        return this;
    }

    public zzbh build() {
        return new zzbh(view, purpose, reason);
    }
}
