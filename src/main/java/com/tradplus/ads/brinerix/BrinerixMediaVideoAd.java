/*
 * Wraps a loaded BeesMediaAd as a TPBaseAd so the mediation layer can control playback. start,
 * pause, resume and the friendly-obstruction calls delegate to the ad only while it is non-null,
 * and clean destroys it and nulls it, which turns every later delegating call into a no-op. The
 * native-view accessors return null or 0 and registerClickView does nothing. getTPAdVideoPlayer
 * returns the player object given to the constructor.
 */
package com.tradplus.ads.brinerix;

import android.view.View;
import android.view.ViewGroup;

import com.brinerix.sdk.ads.BeesMediaAd;
import com.brinerix.sdk.ads.BeesMediaFriendlyType;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BrinerixMediaVideoAd extends TPBaseAd {

    private static final String TAG = "BrinerixMediaVideo";
    private BeesMediaAd mBeesMediaAd;
    private Object tpVideoPlayerObj;

    public BrinerixMediaVideoAd(BeesMediaAd beesMediaAd, Object tpVideoPlayerObj){
        this.mBeesMediaAd = beesMediaAd;
        this.tpVideoPlayerObj = tpVideoPlayerObj;
    }

    @Override
    public Object getNetworkObj() {
        return mBeesMediaAd;
    }

    @Override
    public TPNativeAdView getTPNativeView() {
        return null;
    }

    @Override
    public int getNativeAdType() {
        return 0;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    @Override
    public View getRenderView() {
        return null;
    }

    @Override
    public List<View> getMediaViews() {
        return null;
    }

    @Override
    public void registerClickView(ViewGroup mADContainer, ArrayList<View> clickableViews) {

    }

    /**
     * Nulling after destroy makes a repeated clean, and any later playback call, do nothing.
     */
    @Override
    public void clean() {
        if(mBeesMediaAd != null){
            mBeesMediaAd.destroy();
            mBeesMediaAd = null;
        }
    }

    @Override
    public void start() {
        if(mBeesMediaAd != null){
            mBeesMediaAd.start();
        }
    }

    @Override
    public void pause() {
        if(mBeesMediaAd != null){
            mBeesMediaAd.pause();
        }
    }

    @Override
    public void resume() {
        if(mBeesMediaAd != null){
            mBeesMediaAd.resume();
        }
    }

    /**
     * Purpose codes map 0 to VIDEO_CONTROLS, 1 to CLOSE_AD and 2 to NOT_VISIBLE; any other value,
     * e.g. 5, is registered as OTHER.
     */
    @Override
    public void registerFriendlyObstruction(View friendlyObstruction, int purposeForReason, String reasonDetail) {
        if(mBeesMediaAd != null){
            BeesMediaFriendlyType friendlyType = BeesMediaFriendlyType.OTHER;
            if(purposeForReason == 0){
                friendlyType = BeesMediaFriendlyType.VIDEO_CONTROLS;
            } else if(purposeForReason == 1){
                friendlyType = BeesMediaFriendlyType.CLOSE_AD;
            } else if(purposeForReason == 2){
                friendlyType = BeesMediaFriendlyType.NOT_VISIBLE;
            }

            mBeesMediaAd.registerFriendlyObstruction(friendlyObstruction, friendlyType, reasonDetail);
        }
    }

    @Override
    public void unregisterAllFriendlyObstructions() {
        if(mBeesMediaAd != null){
            mBeesMediaAd.unregisterAllFriendlyObstructions();
        }
    }

    @Override
    public Object getTPAdVideoPlayer() {
        Objects.toString(tpVideoPlayerObj);

        return tpVideoPlayerObj;
    }
}
