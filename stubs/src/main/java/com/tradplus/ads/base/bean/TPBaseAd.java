// Stand-in for the TradPlus SDK: the base of an ad object that a network adapter hands back once loaded.
package com.tradplus.ads.base.bean;

import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Playback and obstruction hooks do nothing and getTPAdVideoPlayer gives null unless a subclass
 * overrides them.
 */
public abstract class TPBaseAd {
    public abstract Object getNetworkObj();

    public abstract TPNativeAdView getTPNativeView();

    public abstract int getNativeAdType();

    public abstract ViewGroup getCustomAdContainer();

    public abstract View getRenderView();

    public abstract List<View> getMediaViews();

    public abstract void registerClickView(ViewGroup container, ArrayList<View> clickableViews);

    public abstract void clean();

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void registerFriendlyObstruction(View friendlyObstruction, int purpose, String reasonDetail) {
    }

    public void unregisterAllFriendlyObstructions() {
    }

    public Object getTPAdVideoPlayer() {
        return null;
    }
}
