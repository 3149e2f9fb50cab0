/*
 * Adapts a network media (video) ad to the mediation framework's media-video adapter contract.
 * loadCustomAd checks the listener and mVideoObject, reads server and local params into fields
 * through initRequestParams, and initializes the network SDK; only on success does CreateAdsLoader
 * build a BeesMediaAdLoader with a progress provider, options callback, event listener and ad
 * listener, then call loadAd. Load success is reported from onAdLoadSuccess when video_protocol is
 * 2, and otherwise from handleImaEvent when the event's wWwvv is 21. Playback callbacks are
 * forwarded to mShowListener, with isShown and isClicked limiting two of them to the first
 * occurrence.
 */
package com.tradplus.ads.brinerix;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import bootstrap.CrashlyticsBootstrap;

import com.brinerix.sdk.ads.BeesMediaAd;
import com.brinerix.sdk.ads.BeesMediaAdLoader;
import com.brinerix.sdk.listener.BeesMediaAdListener;
import com.brinerix.sdk.listener.BeesMediaAdOptionsCallback;
import com.google.ads.interactivemedia.v3.impl.data.zzh;
import com.google.ads.interactivemedia.v3.impl.wWUw3_2;
import com.google.android.gms.measurement.internal.wWwvv_2;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.mediavideo.TPMediaVideoAdapter;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.base.common.TPVideoAdPlayer;
import com.tradplus.ads.base.common.TPVideoPlayerListener;
import com.tradplus.ads.common.util.LogUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;
import org.tellevo.ads.core.ad.media.MediaContentProgressProvider;
import org.tellevo.ads.core.ad.media.MediaProgressUpdate;

import player.AdCallbackWrapper;

import adoptions.AdLoader2;
import adoptions.AdStateHolder;
import adoptions.EventLogger;

public class BrinerixMediaVideo extends TPMediaVideoAdapter {

    private static final String TAG = "BrinerixMediaVideo";
    /**
     * Server "id"; selects the "platform_" + id entry in setCustomPlatForm.
     */
    private String id;
    /**
     * Set on the first click so onAdClicked reaches the show listener at most once per adapter
     * instance.
     */
    private boolean isClicked;
    private String mLocalLanguage;
    public Object mContentProgressProvider;
    /**
     * Wrapper chosen in CreateAdsLoader from the type of mVideoObject; it is passed to loadAd and
     * polled by the progress provider.
     */
    private MediaAdPlayer mVideoPlayer;
    private BeesMediaAdLoader mMediaAdLoader;

    // countdown shown by default (1)
    private Integer mUICountDown = 1;
    // value of "ima_preload", 0 by default
    private int preloadStatus;
    // muted by default (1)
    private Integer mVideoMute = 1;
    // load timeout in ms, 8000 by default
    private int mLoadVideoTimeout = 8000;
    private String networkName;
    /**
     * Starts as the server placementId and may be rewritten with extra query params by
     * setCustomPlatForm; an empty value aborts the load.
     */
    private String mURl;
    /**
     * Stays 0 unless the server sends "video_protocol"; 2 lets preloadStatus decide preloading and
     * reports the load from onAdLoadSuccess, any other value always preloads and reports the load
     * from handleImaEvent.
     */
    private int video_protocol;
    private BeesMediaAd mBeesMediaVideo;
    /**
     * Guards onAdShown so it is sent only on the first onAdStarted.
     */
    private boolean isShown;
    private BrinerixMediaVideoAd mBrinerixMediaVideoAd;

    private Object tpVideoPlayerObj;

    @Override
    public boolean isReady() {
        if (mMediaAdLoader != null && mMediaAdLoader.isReady()) {
            return true;
        }
        return false;
    }

    @Override
    public void loadCustomAd(final Context context, Map<String, Object> tpParams, Map<String, String> serverParams) {
        // Without a load listener there is no way to report success or failure, so the load is
        // dropped silently.
        if(mLoadAdapterListener == null){
            return;
        }
        // Three player types pass this check, but TPVideoPlayerListener is still rejected later in
        // CreateAdsLoader, after SDK init.
        if(mVideoObject == null || !(mVideoObject instanceof TPVideoAdPlayer ||  mVideoObject instanceof AdCallbackWrapper || mVideoObject instanceof TPVideoPlayerListener)){
            TPError loadAdapterError = wWwvv_2.wWwvw("Configuration Error Occurred. Please check your appID and placementIDs.", "VideoObject not instanceof TPVideoAdPlayer");
            mLoadAdapterListener.loadAdapterLoadFailed(loadAdapterError);
            return;
        }
        if(mAdContainerView == null){
            mAdContainerView = new FrameLayout(context);
        }

        // Must run before the emptiness check because it fills mURl.
        initRequestParams(serverParams, tpParams);
        if(TextUtils.isEmpty(mURl)){
            TPError loadAdapterError = wWwvv_2.wWwvw("Configuration Error Occurred. Please check your appID and placementIDs.", "placemntId is Empty");
            mLoadAdapterListener.loadAdapterLoadFailed(loadAdapterError);
            return;
        }
        // The loader is built only after a successful init; an init failure is reported with the
        // SDK's code and message.
        BrinerixInitManager.getInstance().initSDK(context, tpParams, serverParams, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
                CreateAdsLoader(context);
            }

            @Override
            public void onFailed(String code, String msg) {
                if(mLoadAdapterListener != null){
                    TPError loadAdapterError = wWwvv_2.vUUvW("Third-party network SDK failed to init", code, msg);
                    mLoadAdapterListener.loadAdapterLoadFailed(loadAdapterError);
                }
            }
        });

    }

    private void CreateAdsLoader(final Context context) {
        // Create an AdsLoader.
        if(mVideoObject instanceof TPVideoAdPlayer){
            mVideoPlayer = new BrinerixPlayerAdapter((TPVideoAdPlayer) mVideoObject);
        } else if(mVideoObject instanceof TPVideoPlayerListener) {

            TPError loadAdapterError = wWwvv_2.wWwvw("Third-party network failed to provide an ad.", "BrineRix can't get createAdDisplayContainer，not support");
            if(mLoadAdapterListener != null){
                mLoadAdapterListener.loadAdapterLoadFailed(loadAdapterError);
            }
            return;
        }else {
            mVideoPlayer = new BrinerixVideoAdPlayer((AdCallbackWrapper) mVideoObject);
        }

        // Polled for playback position: each call copies current time and duration from
        // mVideoPlayer.getAdProgress, and returns the not-ready value when the player is null or
        // the call throws.
        MediaContentProgressProvider mediaContentProgressProvider = new MediaContentProgressProvider() {
            @NonNull
            @Override
            public MediaProgressUpdate getContentProgress() {
                if(mVideoPlayer == null){
                    return MediaProgressUpdate.VIDEO_TIME_NOT_READY;
                } else {
                    try{
                        MediaProgressUpdate videoProgressUpdate = mVideoPlayer.getAdProgress();
                        MediaProgressUpdate mediaProgressUpdate = new MediaProgressUpdate(
                                videoProgressUpdate.getCurrentTimeMs(),
                                videoProgressUpdate.getDurationMs()
                        );
                        return mediaProgressUpdate;
                    } catch (Throwable e){
                        return MediaProgressUpdate.VIDEO_TIME_NOT_READY;
                    }
                }
            }
        };

        // With video_protocol 0, preload is true whatever "ima_preload" says; with video_protocol
        // 2 and preloadStatus 0 it is false, and with preloadStatus 1 it is true.
        boolean preLoadVal;
        if(video_protocol != 2){
            preLoadVal = true;
        } else {
            preLoadVal = preloadStatus != 0;
        }

        // Mute and countdown are on only for the exact value 1, so "video_mute" 0 unmutes and
        // "ima_ui_countdown" 0 hides the countdown.
        mMediaAdLoader = new BeesMediaAdLoader.Builder(context, mURl)
                .setMuted(mVideoMute == 1)
                .setPreload(preLoadVal)
                .setLanguage(mLocalLanguage)
                .setLoadTimeout(mLoadVideoTimeout)
                .setCountdown(mUICountDown == 1)
                .setAdLabel(false)
                .setContentProgressProvider(mediaContentProgressProvider)
                .build();

        mMediaAdLoader.setAdOptionsCallback(new BeesMediaAdOptionsCallback() {
            @Override
            public void onAdsRequest(@NonNull Object o) {
                if(o instanceof AdLoader2){
                    AdLoader2 adLoader2 = (AdLoader2) o;
                    Objects.toString(adLoader2);
                }
            }
            @Override
            public void onAdsSetting(@NonNull Object o) {
                if(o instanceof AdStateHolder){
                    AdStateHolder adStateHolder = (AdStateHolder) o;
                    Objects.toString(adStateHolder);
                }
            }
            @Override
            public void onAdsRender(@NonNull Object o) {
                if(o instanceof EventLogger){
                    EventLogger eventLogger = (EventLogger) o;
                    // When the countdown is off, an empty HashSet is passed to wWwvU of the render
                    // object cast to zzh.
                    if(mUICountDown != 1){
                        HashSet entries = new HashSet<>();
                        zzh adsDisplayContainers = (zzh) eventLogger;
                        adsDisplayContainers.wWwvU(entries);
                    }
                    Objects.toString(eventLogger);
                }
            }
        });

        mMediaAdLoader.setAdEventListener(new CrashlyticsBootstrap(BrinerixMediaVideo.this, 16));

        // Every callback checks its listener for null, since the host may not have set a show
        // listener yet.
        mMediaAdLoader.setAdListener(new BeesMediaAdListener() {
            @Override
            public void onAdResumed() {
                if(mShowListener != null){
                    mShowListener.onAdResume();
                }
            }

            @Override
            public void onAdStarted() {
                if(mShowListener != null){
                    mShowListener.onAdVideoStart();
                    if(!isShown){
                        isShown = true;
                        mShowListener.onAdShown();
                    }
                }
            }

            @Override
            public void onAdPaused() {
                if(mShowListener != null){
                    mShowListener.onAdPause();
                }
            }

            @Override
            public void onAdSkipped() {
                if(mShowListener != null){
                    mShowListener.onAdSkiped();
                }
            }

            @Override
            public void onContentPause() {

            }

            @Override
            public void onContentResume() {

            }

            @Override
            public void onAdTapped() {
                if(mShowListener != null){
                    mShowListener.onAdTapped();
                }
            }

            @Override
            public void onAdClicked() {
                if(mShowListener != null && !isClicked){
                    isClicked = true;
                    mShowListener.onAdClicked();
                }
            }

            @Override
            public void onAdCompleted() {
                // Completion is reported as both video end and close, in that order.
                if(mShowListener != null){
                    mShowListener.onAdVideoEnd();
                    mShowListener.onAdClosed();
                }
            }

            @Override
            public void onAdAllCompleted() {
            }

            @Override
            public void onAdLoadFailed(@NonNull AdsError adErrorEvent) {
                // The SDK error code and message are attached through wWwvv_2.vvwvU only when an
                // error event is present.
                TPError loadAdapterError = new TPError("Third-party network failed to provide an ad.");
                if(adErrorEvent != null){
                    wWwvv_2.vvwvU(adErrorEvent.getErrorCode(), "", loadAdapterError, adErrorEvent.getErrorMessage());
                }

                if (mLoadAdapterListener != null) {
                    mLoadAdapterListener.loadAdapterLoadFailed(loadAdapterError);
                }
            }

            @Override
            public void onAdError(@NonNull AdsError error) {
                int errorCode = error.getErrorCode();
                String errorMessage = error.getErrorMessage();
                // Playback errors go to the show listener as a video error, not to the load
                // listener.
                TPError bannerAdapterError = new TPError("Didn't find valid adv.Show Failed");
                wWwvv_2.vvwvU(errorCode, "", bannerAdapterError, errorMessage);
                if (mShowListener != null) {
                    mShowListener.onAdVideoError(bannerAdapterError);
                }
            }

            @Override
            public void onAdProgress(long l, long l1) {
                if (mShowListener != null) {
                    mShowListener.onAdProgress(l, l1);
                }
            }

            @Override
            public void onAdLoadSuccess(@NonNull BeesMediaAd beesMediaAdEvent) {

                if (beesMediaAdEvent == null) {
                    TPError loadAdapterError = wWwvv_2.wWwvw("Unspecified error.", "onAdLoadSuccess,but beesMediaVideo == null");

                    if (mLoadAdapterListener != null) {
                        mLoadAdapterListener.loadAdapterLoadFailed(loadAdapterError);
                    }
                    return;
                }
                // Kept so that handleImaEvent can wrap it when the load is reported there.
                mBeesMediaVideo = beesMediaAdEvent;
                if (mLoadAdapterListener != null) {
                    // Only protocol 2 reports the load here; other protocols wait for event 21 in
                    // handleImaEvent.
                    if(video_protocol == 2){
                        mBrinerixMediaVideoAd = new BrinerixMediaVideoAd(beesMediaAdEvent, tpVideoPlayerObj);
                        mLoadAdapterListener.loadAdapterLoaded(mBrinerixMediaVideoAd);
                    }
                }
            }
        });
        // Every listener is attached before this call, so no callback of the request can be
        // missed.
        mMediaAdLoader.loadAd(mAdContainerView, mVideoPlayer);
    }

    /**
     * Server params give the placement, id, name and protocol; a non-numeric "video_protocol"
     * makes Integer.parseInt throw, and it is not caught here.
     */
    private void initRequestParams(Map<String, String> serverExtra, Map<String, Object> localExtra) {
        if (serverExtra != null && serverExtra.size() > 0) {
            String placementId = serverExtra.get("placementId");
            id = serverExtra.get("id");
            networkName = serverExtra.get("name");
            mURl = placementId;
            if(serverExtra.containsKey("video_protocol")){
                video_protocol = Integer.parseInt(serverExtra.get("video_protocol"));
            }
        }

        // A local value of the wrong type is ignored and the field keeps its default, e.g.
        // "video_mute" given as the String "0" leaves mute on.
        if (localExtra != null && localExtra.size() > 0) {

            if (localExtra.containsKey("ima_setting_language")) {
                Object language = localExtra.get("ima_setting_language");
                if (language instanceof String) {
                    mLocalLanguage = (String) language;
                }
            }

            if (localExtra.containsKey("ima_content_provider")) {
                mContentProgressProvider = localExtra.get("ima_content_provider");
                Objects.toString(mContentProgressProvider);
            }

            if (localExtra.containsKey("ima_preload")) {
                Object preload = localExtra.get("ima_preload");
                if (preload instanceof Integer) {
                    preloadStatus = (Integer) preload;
                }
            }

            if (localExtra.containsKey("video_mute")) {
                Object mute = localExtra.get("video_mute");
                if (mute instanceof Integer) {
                    mVideoMute = (Integer) mute;
                }
            }

            if (localExtra.containsKey("ima_ui_countdown")) {
                Object countdown = localExtra.get("ima_ui_countdown");
                if (countdown instanceof Integer) {
                    mUICountDown = (Integer) countdown;
                }
            }

            if (localExtra.containsKey("ima_load_video_timeout")) {
                Object timeout = localExtra.get("ima_load_video_timeout");
                if (timeout instanceof Integer) {
                    int timeoutValue = (Integer) timeout;
                    // Zero or negative timeouts are ignored and 8000 ms stays in effect.
                    if (timeoutValue > 0) {
                        mLoadVideoTimeout = timeoutValue;
                    }
                }
            }
            // Query params are applied only when a placement URL exists to carry them.
            Object urlParameters = localExtra.get("ima_url_parameters");
            if(urlParameters != null && !TextUtils.isEmpty(mURl)){
                setCustomPlatForm(urlParameters, mURl);
            }
        }
    }

    /**
     * Rebuilds mURl's query: the existing query is parsed by splitUrl, then merged with either the
     * nested "platform_" + id map or the top-level String entries of object, with same keys
     * overwritten by the new value; e.g. "path?a=1" merged with {b:"2"} gives "path?a=1&b=2" in
     * some order. Any Throwable, such as a non-Map object, leaves mURl unchanged.
     */
    private void setCustomPlatForm(Object object, String url) {
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        try {
            String[] strings = url.split("\\?");
            String postPath = "";
            String params = "";
            // Only the text before the first '?' and between the first and second '?' is used;
            // "path" alone gives an empty query.
            if (strings.length >= 2) {
                postPath = strings[0];
                params = strings[1];
                objectObjectHashMap = splitUrl(params, objectObjectHashMap);
            } else if (strings.length >= 1) {
                postPath = strings[0];
            }

            // In the nested map every value is cast to String, so a non-String value throws and
            // the whole rewrite is abandoned.
            if(((Map<String, Object>) object).containsKey("platform_" + id) || ((Map<String, Object>) object).containsKey("platform_" + id)){
                Map<String, Object> objectMap = (Map<String, Object>) ((Map<String, Object>) object).get("platform_" + id);
                Set<Map.Entry<String, Object>> entries = objectMap.entrySet();
                for(Map.Entry<String, Object> stringObjectEntry : entries){
                    String key = stringObjectEntry.getKey();
                    Object value = stringObjectEntry.getValue();
                    objectObjectHashMap.put(key.trim(), ((String) value).trim());
                }
            } else {
                // Here non-String values are skipped, so nested maps for other ids never reach the
                // query.
                Map<String, Object> objectMap = (Map<String, Object>) object;
                Set<Map.Entry<String, Object>> entrySet = objectMap.entrySet();
                for (Map.Entry<String, Object> stringObjectEntry : entrySet) {
                    String key = stringObjectEntry.getKey().trim();
                    Object value = stringObjectEntry.getValue();
                    if(value instanceof String){
                        objectObjectHashMap.put(key, ((String) value).trim());
                    }
                }
            }

            String urlNew = "";
            Set<Map.Entry<String, Object>> entries = objectObjectHashMap.entrySet();
            // Pairs come out in HashMap order, not insertion order, and keys and values are joined
            // without URL encoding.
            for(Map.Entry<String, Object> entry : entries){
                String key = entry.getKey();
                Object value = entry.getValue();

                if(TextUtils.isEmpty(urlNew)){
                    urlNew = key + "=" + value;
                } else {
                    urlNew = urlNew + "&" + key + "=" + value;
                }
                LogUtil.ownShow("splitUrl: " + urlNew, "TradPlusAd");
            }
            // If the map is empty the result is the path followed by a bare '?'.
            url = postPath + "?" + urlNew;
            mURl = url;
        } catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Splits "k=v" pairs into the given map: "a=1&b" gives {a:"1", b:""}, "a=1=2" keeps only "1",
     * and a later duplicate key overwrites an earlier one.
     */
    private HashMap<String, Object> splitUrl(String params, HashMap<String, Object> objectObjectHashMap) {
        String[] split = params.split("&");
        for(int i = 0; i< split.length; i++){

            String key = "";
            String value = "";
            String[] split1 = split[i].split("=");
            if(split1.length >= 2){
                key = split1[0];
                value = split1[1];

            }else if(split1.length >= 1){
                key = split1[0];
            }
            objectObjectHashMap.put(key, value);
            LogUtil.ownShow("objectObjectHashMap === "+objectObjectHashMap, "TradPlusAd");
        }
        return objectObjectHashMap;
    }
    @Override
    public String getNetworkName() {
        return networkName;
    }

    @Override
    public String getNetworkVersion() {
        return "2.0.5";
    }


    /**
     * Static entry that forwards an event to the private handleImaEvent of the given adapter.
     */
    public static void vvwwU(BrinerixMediaVideo brinerixMediaVideo, Object event) {
        brinerixMediaVideo.handleImaEvent(event);
    }

    private void handleImaEvent(Object event) {
        // Events of any other type are ignored without notifying anyone.
        if (!(event instanceof wWUw3_2)) {
            return;
        }
        wWUw3_2 em = (wWUw3_2) event;

        // An event arriving before the loader exists is reported as a load failure.
        if(mMediaAdLoader == null){
            TPError loadAdapterError = wWwvv_2.wWwvw("Unspecified error.", "onAdLoadSuccess,but mediaAdLoader == null");
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoadFailed(loadAdapterError);
            }
            return;
        }

        // For protocols other than 2 this wraps whatever mBeesMediaVideo holds, so it depends on
        // onAdLoadSuccess having stored the ad first; otherwise the wrapper holds null.
        if (em.wWwvv == 21 && mLoadAdapterListener != null) {
            if(video_protocol != 2){
                mBrinerixMediaVideoAd = new BrinerixMediaVideoAd(mBeesMediaVideo, tpVideoPlayerObj);
                mLoadAdapterListener.loadAdapterLoaded(mBrinerixMediaVideoAd);
            }
        }

        // Every accepted event is forwarded to onIMAEventListener, after any load report.
        if (onIMAEventListener != null) {
            onIMAEventListener.onEvent(em);
        }
    }
}
