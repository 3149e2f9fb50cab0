// Stand-in for the TradPlus SDK: the base of an in-stream video ad adapter. The app passes the player object and
// the container; events from the video SDK go to the event listener.
package com.tradplus.ads.base.adapter.mediavideo;

import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPMediaVideoAdapter extends TPBaseAdapter {
    protected Object mVideoObject;
    protected ViewGroup mAdContainerView;
    protected OnIMAEventListener onIMAEventListener;

    public void setVideoObject(Object videoObject) {
        mVideoObject = videoObject;
    }

    public void setAdContainerView(ViewGroup container) {
        mAdContainerView = container;
    }

    public void setOnIMAEventListener(OnIMAEventListener listener) {
        onIMAEventListener = listener;
    }

    public interface OnIMAEventListener {
        void onEvent(Object event);
    }
}
