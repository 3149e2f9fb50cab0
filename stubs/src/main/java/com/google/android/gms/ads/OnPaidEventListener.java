// Stand-in for the Google Mobile Ads SDK: told when an ad earns money, which a stand-in ad never does.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
