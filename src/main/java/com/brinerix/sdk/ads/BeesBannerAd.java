/*
 * Implements a banner view that shows a loaded ad inside itself. The app sets a unit id and size,
 * then loadAd validates them and posts the load to the main thread, where a BannerAdsManager is
 * created once and reused. Pause, resume, destroy and setListener also post tasks to the main
 * thread. Engine callbacks come back through BannerAdEventForwarder to the current listener. A
 * transparent placeholder child carries background color and alpha until an ad view replaces all
 * children.
 */
package com.brinerix.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bootstrap.CrashlyticsBootstrap;

import com.brinerix.sdk.listener.BeesBannerAdListener;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.AdsUtils;
import org.tellevo.ads.core.listener.AdsListener;
import org.tellevo.ads.core.manager.banner.BannerAdsManager;
import org.tellevo.ads.core.manager.banner.BannerSize;

public final class BeesBannerAd extends FrameLayout {

    /**
     * Color applied to each ad view added later. It is set by setBackgroundColor, including when a
     * layout background is carried over at construction.
     */
    private int backgroundColor;

    private String adUnitId;
    private BannerSize adSize;

    private BannerAdsManager adManager;

    private View placeholderView;

    /**
     * Created with the view itself, so the same forwarder is attached to every manager this banner
     * builds.
     */
    private final AdsListener adListener = new BannerAdEventForwarder(this);

    private BeesBannerAdListener listener;

    public BeesBannerAd(@NonNull Context context) {
        this(context, null);
    }

    public BeesBannerAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeesBannerAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor a gray labelled box is shown and no placeholder is made, so
        // background changes there are only stored.
        if (isInEditMode()) {
            addEditModePlaceholder(context);
        } else {
            initPlaceholderView();
        }
    }

    // Static entry points used by the task, listener and callback classes.
    public static void setListenerOnAd(BeesBannerAd ad, BeesBannerAdListener listener) {
        ad.setListenerInternal(listener);
    }

    public static void destroyOnAd(BeesBannerAd ad) {
        ad.destroyAd();
    }

    public static void resumeOnAd(BeesBannerAd ad) {
        ad.resumeAd();
    }

    public static void loadOnAd(BeesBannerAd ad, Context context) {
        ad.loadBannerAd(context);
    }

    public static void pauseOnAd(BeesBannerAd ad) {
        ad.pauseAd();
    }

    public static void wWwwU(BeesBannerAd ad, View view) {
        ad.addBannerView(view);
    }

    public static String adUnitIdOf(BeesBannerAd ad) {
        return ad.adUnitId;
    }

    public static BeesBannerAdListener listenerOf(BeesBannerAd ad) {
        return ad.listener;
    }

    private void addEditModePlaceholder(@NonNull Context context) {
        TextView textView = new TextView(context);
        textView.setBackgroundColor(Color.rgb(220, 220, 220));
        textView.setTextColor(Color.BLACK);
        textView.setText("Bees Ads");
        textView.setGravity(Gravity.CENTER);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(textView, layoutParams);
    }

    private void initPlaceholderView() {
        placeholderView = new View(getContext().getApplicationContext());
        placeholderView.setBackgroundColor(Color.TRANSPARENT);
        addView(placeholderView);
        placeholderView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Carry a design-time background color over to the banner views.
        Drawable backgroundDrawable = getBackground();

        if (backgroundDrawable instanceof ColorDrawable) {
            int backgroundColor = ((ColorDrawable) backgroundDrawable).getColor();
            // Calls this class's override, so the color is both stored for later ad views and
            // painted on the placeholder.
            setBackgroundColor(backgroundColor);
        }

        // Uses super so the stored color is kept while the container itself is cleared to
        // transparent, leaving only child views to show color.
        super.setBackgroundColor(Color.TRANSPARENT);
    }

    private void setListenerInternal(@Nullable BeesBannerAdListener listener) {
        AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s) setListener=%s", adUnitId, listener);

        this.listener = listener;
    }

    private void addBannerView(@NonNull View view) {
        if (adManager != null) {
            AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s, view=%s) start add banner view to container...", adManager.getAdUnitId(), view);
        }
        // Drops the placeholder and any earlier ad view, so the container holds only the new ad
        // view after this.
        removeAllViews();

        // Remove existing parent.
        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Full width, height taken from the ad view's content, and centered in the container.
        layoutParams.gravity = Gravity.CENTER;
        view.setBackgroundColor(backgroundColor);
        view.setTag("wgt_ads");
        addView(view, 0, layoutParams);
    }

    private void loadBannerAd(@NonNull Context context) {
        // The manager is built only on the first load and later loads reuse it. A unit id or size
        // changed afterwards is used only after destroy clears the manager.
        if (adManager == null) {
            adManager = new BannerAdsManager(context, adUnitId, adSize, new CrashlyticsBootstrap(this, 6));
            adManager.setListener(adListener);
        }
        adManager.loadAd();
    }

    private void pauseAd() {
        if (adManager != null) {
            AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s, action=pause)", adManager.getAdUnitId());
            adManager.pause();
        }
    }

    private void resumeAd() {
        if (adManager != null) {
            AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s, action=resume)", adManager.getAdUnitId());
            adManager.resume();
        }
    }

    private void destroyAd() {
        // The listener is cleared even when no manager exists, so the app receives no callbacks
        // after destroy.
        listener = null;
        if (adManager != null) {
            AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s) start destroy...", adManager.getAdUnitId());
            adManager.destroy();
            // Nulling the manager lets a later loadAd build a fresh one with the current unit id
            // and size.
            adManager = null;
        }
    }

    public void destroy() {
        TaskManager.getInstance().runMainThread(new BannerAdTask(this, 0));
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @Nullable
    public BannerSize getBannerSize() {
        return adSize;
    }

    public void loadAd() {
        final Context context = getContext();

        // These checks run on the caller's thread before anything is posted, so a missing unit id
        // or size fails at once.
        AdsUtils.checkNotNull(context, "Context cannot be null.");
        AdsUtils.checkNotEmpty(adUnitId, "AdUnitId cannot be null.");
        AdsUtils.checkNotNull(adSize, "AdSize cannot be null.");

        AdsLog.dTag("BeesBannerAd", "Ad(context=%s, adUnitId=%s, adSize=%s) start loading...", getContext(), adUnitId, adSize);

        TaskManager.getInstance().runMainThread(new com.applovin.impl.sdk.utils.vvwvv_2(3, this, context));
    }

    public void pause() {
        TaskManager.getInstance().runMainThread(new BannerAdTask(this, 2));
    }

    public void resume() {
        TaskManager.getInstance().runMainThread(new BannerAdTask(this, 1));
    }

    public void setAdSize(@NonNull BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setAlpha(float alpha) {
        // Only the placeholder receives the alpha; super is never called, so the container and any
        // ad view keep theirs.
        if (placeholderView != null) {
            placeholderView.setAlpha(alpha);
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Stored even when there is no placeholder, so the next ad view added still gets the
        // color.
        this.backgroundColor = backgroundColor;
        if (placeholderView != null) {
            placeholderView.setBackgroundColor(backgroundColor);
        }
    }

    public void setListener(@Nullable BeesBannerAdListener listener) {
        TaskManager.getInstance().runMainThread(new com.applovin.impl.sdk.utils.vvwvv_2(2, this, listener));
    }
}
