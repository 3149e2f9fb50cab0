// Stand-in for the TradPlus SDK: the base of a splash network adapter (the stand-in mediation core never runs one).
// It keeps the network's ad object; with none kept, the ad counts as timed out.
package com.tradplus.ads.base.adapter.splash;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPSplashAdapter extends TPBaseAdapter {
    private Object networkObjectAd;

    public abstract void showAd();

    protected void setNetworkObjectAd(Object ad) {
        this.networkObjectAd = ad;
    }

    public Object getNetworkObjectAd() {
        return networkObjectAd;
    }

    public boolean isAdsTimeOut() {
        return networkObjectAd == null;
    }
}
