// Stand-in for the ironSource mediation adapter of Google Mobile Ads (ads are not rebuilt): whether the ironSource
// SDK has started (vWWvW).
package com.google.ads.mediation.ironsource;

import java.util.concurrent.atomic.AtomicBoolean;

public class IronSourceMediationAdapter {
    public static final AtomicBoolean vWWvW = new AtomicBoolean(false);
}
