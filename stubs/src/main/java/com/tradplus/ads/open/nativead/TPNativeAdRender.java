// Stand-in for the TradPlus SDK: lays a native ad's assets out in the app's own layout and remembers which views
// were filled in and which are clickable.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class TPNativeAdRender {
    protected final ArrayList<View> clickViews = new ArrayList<>();
    protected final Map<String, View> renderViews = new HashMap<>();

    public abstract ViewGroup createAdLayoutView();

    /**
     * The adView argument is ignored in this stub: it only returns the app's empty layout, with no
     * title, icon or image filled in. The TradPlus SDK instead binds the ad's assets into the
     * views registered through the setters below.
     */
    public ViewGroup renderAdView(TPNativeAdView adView) {
        return createAdLayoutView();
    }

    public ArrayList<View> getClickViews() {
        return clickViews;
    }

    public void setImageView(ImageView view, boolean clickable) {
        put("image", view, clickable);
    }

    public void setIconView(ImageView view, boolean clickable) {
        put("icon", view, clickable);
    }

    public void setTitleView(TextView view, boolean clickable) {
        put("title", view, clickable);
    }

    public void setSubTitleView(TextView view, boolean clickable) {
        put("subTitle", view, clickable);
    }

    public void setCallToActionView(View view, boolean clickable) {
        put("callToAction", view, clickable);
    }

    public void setAdChoicesContainer(FrameLayout view, boolean clickable) {
        put("adChoices", view, clickable);
    }

    private void put(String key, View view, boolean clickable) {
        if (view == null) {
            return;
        }
        renderViews.put(key, view);
        if (clickable) {
            clickViews.add(view);
        }
    }
}
