/*
 * Loads one media ad for a fixed tag URL through the interactive media ads SDK. load() rejects a
 * blank URL, destroys any previous manager, and builds SDK settings and a display container around
 * the given player. It then reuses or creates an SDK session, builds the ads loader, attaches one
 * shared loader listener, and asks AdsMediaLoader to fetch the ad with a MediaLoadCallback bound
 * to this wrapper. The static accessors let the listener and callback classes that hold the
 * wrapper read and set its state and call its request and render-settings builders. release()
 * undoes load() in reverse: it detaches the listeners, empties the container, and destroys the
 * manager and the loader.
 */
package com.brinerix.sdk.ads.media.internal;

import app.util.SharedHelpers;

import app.ads.media.MediaEventListener;
import app.ads.media.NoProgressProvider;
import app.ads.media.MediaAdListener;

import app.ads.media.MediaLoadCallback;

import ads.ui.Scheduler;

import app.core.MultiAdapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$AutoPlayState;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$ContinuousPlayState;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$MutePlayState;
import com.google.ads.interactivemedia.v3.impl.ImaSdkSettingsImpl;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.ads.interactivemedia.v3.impl.vUUvU_2;
import com.google.ads.interactivemedia.v3.impl.vWw3W_2;
import com.google.ads.interactivemedia.v3.impl.wWwvv_2;
import com.google.ads.interactivemedia.v3.impl.wv33v_2;
import com.google.ads.interactivemedia.v3.impl.wvvWU_2;
import com.google.ads.interactivemedia.v3.internal.zzacx;
import com.google.ads.interactivemedia.v3.internal.zzage;
import com.google.ads.interactivemedia.v3.internal.zzagg;
import com.google.ads.interactivemedia.v3.internal.zzagj;
import com.google.ads.interactivemedia.v3.internal.zzet;
import com.google.ads.interactivemedia.v3.internal.zzeu;
import com.google.ads.interactivemedia.v3.internal.zzey;
import com.google.ads.interactivemedia.v3.internal.zzoy;
import com.google.ads.interactivemedia.v3.internal.zzoz;
import com.google.ads.interactivemedia.v3.internal.zzpk;
import com.google.ads.interactivemedia.v3.internal.zzuh;
import com.google.ads.interactivemedia.v3.internal.zzuu;
import com.google.ads.interactivemedia.v3.internal.zzwq;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.module.ModuleManager;
import org.tellevo.ads.common.service.IConfigService;
import org.tellevo.ads.common.utils.StringUtils;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;
import org.tellevo.ads.core.ad.media.MediaContentProgressProvider;
import org.tellevo.ads.core.loader.AdsMediaLoader;

import events.EventInternalBuilder;

import webview.FileNameDialog;

import api.BannerAdHandler;
import api.IntLazyArg;
import api.SdkFactory;
import api.AdLoader2;
import api.AdStateHolder;
import api.AdLoadCallback;
import api.InterstitialAdHandler;
import api.EventLogger;

/**
 * Holds one tag URL and one config map for its whole life; the mutable fields below keep the
 * current loader, manager, container and listeners between load() and release().
 */
public class MediaLoaderWrapper implements AdsMediaLoader.LoadCallback {

    private static final String LOG_TAG = "MediaWrapper";

    // 参数
    private final Context context;
    /**
     * The base tag URL, never rewritten; buildAdsRequest derives the request URL from it with
     * merged cust_params.
     */
    private final String adTagUrl;
    /**
     * Read by the ads_media_* getters through containsKey without a null check, so it must not be
     * null.
     */
    private final Map config;
    private final AdsMediaLoader mediaLoader;
    private final MediaCallback mediaCallback;
    private final IConfigService configService;


    /**
     * Starts as DEFAULT and changes only when appendCustomParams finds a parseable "output" query
     * value; any non-DEFAULT value forces preload in buildRenderSettings.
     */
    private OutputFormat outputFormat = OutputFormat.DEFAULT;

    // loader相关
    private InterstitialAdHandler streamManager;
    /**
     * Created once and reused, so release() removes the very object that registerLoaderListener
     * added.
     */
    private MediaAdListener loaderListener;

    // manager相关
    private IntLazyArg adsManager;
    /**
     * Same single-instance rule as the loader listener, so the manager can detach it in release().
     */
    private MediaEventListener managerListener;

    // 容器
    private BannerAdHandler adsContainer;

    // 异常回调
    private ErrorListener errorListener;

    private Callback callback;

    /**
     * Optional hooks run last in buildSettings, buildRenderSettings and buildAdsRequest, so the
     * caller's changes override this class's defaults.
     */
    private ConfigCallback configCallback;

    /**
     * Keeps the application context rather than the caller's context; configService may be null,
     * and every use of it in this class checks for null first.
     */
    public MediaLoaderWrapper(Context context, String adTagUrl, Map config, MediaCallback mediaCallback) {
        this.context = context.getApplicationContext();
        this.adTagUrl = adTagUrl;
        this.config = config;
        this.mediaLoader = new AdsMediaLoader(this.context, adTagUrl);
        this.configService = ModuleManager.getInstance().getService(IConfigService.class);
        this.mediaCallback = mediaCallback;
    }

    /**
     * Static bridges like this one expose private members to the listener and callback classes
     * that receive the wrapper.
     */
    public static AdLoader2 buildAdsRequest(MediaLoaderWrapper wrapper, Map map) {
        return wrapper.buildAdsRequest(map);
    }

    /** The request built for [map], as the load callback takes it. */
    public static adapi.AdLoader2 buildRequestFor(MediaLoaderWrapper wrapper, Map map) {
        return (adapi.AdLoader2) wrapper.buildAdsRequest(map);
    }

    public static String getAdTagUrl(MediaLoaderWrapper wrapper) {
        return wrapper.adTagUrl;
    }

    public static MediaCallback getMediaCallback(MediaLoaderWrapper wrapper) {
        return wrapper.mediaCallback;
    }

    public static Callback getCallback(MediaLoaderWrapper wrapper) {
        return wrapper.callback;
    }

    public static OutputFormat getOutputFormat(MediaLoaderWrapper wrapper) {
        return wrapper.outputFormat;
    }

    public static ErrorListener getErrorListener(MediaLoaderWrapper wrapper) {
        return wrapper.errorListener;
    }

    public static IntLazyArg getAdsManager(MediaLoaderWrapper wrapper) {
        return wrapper.adsManager;
    }

    public static EventLogger buildRenderSettings(MediaLoaderWrapper wrapper) {
        return wrapper.buildRenderSettings();
    }

    public static BannerAdHandler getAdsContainer(MediaLoaderWrapper wrapper) {
        return wrapper.adsContainer;
    }

    public static InterstitialAdHandler getStreamManager(MediaLoaderWrapper wrapper) {
        return wrapper.streamManager;
    }

    public static void registerManagerListener(MediaLoaderWrapper wrapper, IntLazyArg adsManager) {
        wrapper.registerManagerListener(adsManager);
    }

    /**
     * Returns its argument so a caller can store the manager and go on using it in one expression.
     */
    public static IntLazyArg setAdsManager(MediaLoaderWrapper wrapper, IntLazyArg adsManager) {
        wrapper.adsManager = adsManager;
        return adsManager;
    }

    public void load(ViewGroup viewGroup, MediaAdPlayer player) {
        // A blank URL stops the load before anything is created; if no error listener is set,
        // nothing is reported.
        if (StringUtils.isBlank(adTagUrl)) {
            if (errorListener != null) {
                errorListener.onError(AdsError.createAdTagUrlError());
            }
            return;
        }

        // 销毁之前的
        if (adsManager != null) {
            ((vWw3W_2) adsManager).vvwvv();
            // The field is cleared after destroying so that release() does not destroy the same
            // manager again.
            adsManager = null;
        }

        AdStateHolder settings = this.buildSettings();

        // 实例化容器
        MediaAdPlayerAdapter playerAdapter = new MediaAdPlayerAdapter(player);
        SdkFactory defaultFactory = SdkFactory.sharedInstance;
        // The container wraps the caller's view group and an adapter over the caller's player;
        // release() later empties this view group.
        this.adsContainer = new com.google.ads.interactivemedia.v3.impl.wWUvW_2(viewGroup, playerAdapter);

        SdkFactory factory = SdkFactory.getInstance();
        Context appContext = context;
        BannerAdHandler container = this.adsContainer;
        String packageName = appContext.getPackageName();
        // The debug flag picks the base URI; the query then carries the SDK version, the settings
        // language and the app package name.
        Uri.Builder builder = (settings != null && settings.isDebugMode() ? vUUvU_2.vvwvv : vUUvU_2.wWwvv).buildUpon()
                .appendQueryParameter("sdk_version", "a.3.36.0").appendQueryParameter("hl", settings.getLanguage())
                .appendQueryParameter("omv", "1.5.2-google_20241009").appendQueryParameter("app", packageName);
        // "mt" is "4" when the WebView reports the web message listener feature and "0" otherwise.
        builder.appendQueryParameter("mt", FileNameDialog.isFeatureSupported("WEB_MESSAGE_LISTENER") ? "4" : "0");
        // 序列化测试配置
        if (settings.getTestingConfig() != null) {
            // The testing config goes into the "tcnfp" parameter as JSON. The excluder is cloned
            // with a copied strategy list before the extra strategy is added, so the builder's
            // original excluder list stays unchanged.
            zzuu jsonBuilder = new zzuu();
            zzoz typeAdapter = new zzoz();
            jsonBuilder.vvwwW.add(typeAdapter);
            zzoy exclusionStrategy = new zzoy();
            zzwq excluder = jsonBuilder.wWwvv;
            zzwq excluderCopy = excluder.clone();
            ArrayList strategies = new ArrayList<>(excluder.vWWvW);
            excluderCopy.vWWvW = strategies;
            strategies.add(exclusionStrategy);
            jsonBuilder.wWwvv = excluderCopy;
            builder.appendQueryParameter("tcnfp", jsonBuilder.wWwvv().vvwwU(settings.getTestingConfig()));
        }
        Uri uri = builder.build();
        // The executor is created once per factory as a cached thread pool whose threads are named
        // from the "imasdk-%d" pattern, and later loads reuse it.
        if (factory.executor == null) {
            zzuh threadFactoryBuilder = new zzuh();
            Locale locale = Locale.ROOT;
            threadFactoryBuilder.wWwvv = "imasdk-%d";
            factory.executor = Executors.newCachedThreadPool(threadFactoryBuilder.wWwvv());
        }
        ExecutorService executor = factory.executor;
        // Taken before session setup; it and the end time recorded below become the timing entry
        // for this loader.
        long startTime = System.currentTimeMillis();
        TestingConfiguration testingConfig = settings.getTestingConfig();

        // 优先复用预加载的会话，地址或测试配置不一致时重新创建
        ArrayList preloadedSessions = SdkFactory.preloads.entries;
        zzet session;
        // The first preloaded session is taken off the list. It is kept only if its URI and
        // testing config equal the ones just built, otherwise it is dropped and a fresh session is
        // created. A mismatched preload is consumed either way.
        if (preloadedSessions.isEmpty()) {
            session = zzeu.wWwvv(appContext, uri, testingConfig, executor);
        } else {
            session = (zzet) preloadedSessions.remove(0);
            if (!Objects.equals(session.wWwvv(), uri) || !Objects.equals(session.vvwwW(), testingConfig)) {
                session = zzeu.wWwvv(appContext, uri, testingConfig, executor);
            }
        }
        // Each load gets the next id from the factory's counter, so two loaders from the same
        // factory never share an id.
        zzey loaderState = new zzey(factory.nextLoaderId++);
        loaderState.wWwwU = session.wWwwU();
        wvvWU_2 loader = new wvvWU_2(session.vvwvv(), appContext, settings, container, loaderState, session.wWwvw(), session.vvwwU());
        session.vvwvv().wWwwU.vvwvv(new Scheduler(loader, 18), session.wWwvw());
        zzacx timing = loaderState.wWwwU;
        zzage timingBuilder = zzagg.vwwUU();
        timingBuilder.W3wU3(startTime);
        timingBuilder.wv33w(System.currentTimeMillis());
        timing.wv33v();
        zzagj.wWUvW((zzagj) timing.vUUww, (zzagg) timingBuilder.vUUvU());
        // Stored so release() can detach listeners from this loader and clear its state.
        this.streamManager = loader;

        // 监听结果
        this.registerLoaderListener(loader);
        // The callback is set before loadAd so a result that arrives early still reaches this
        // wrapper.
        mediaLoader.setLoadCallback(new MediaLoadCallback(this));

        // 请求数据
        this.mediaLoader.loadAd(context, adTagUrl, configService != null && configService.shouldRequestAdServer());
    }

    /**
     * Adds the shared listener to both of the loader's listener lists; release() removes it from
     * the same two lists.
     */
    private void registerLoaderListener(InterstitialAdHandler streamManager) {
        AdsLog.iTag(LOG_TAG, "start register ads loader listener...");
        MediaAdListener loaderListener = this.getLoaderListener();
        ((wvvWU_2) streamManager).wWwvw.add(loaderListener);
        ((List) ((wvvWU_2) streamManager).wWwwU.vUUww).add(loaderListener);
    }

    /**
     * Same two-list pattern for the manager. It runs through the static bridge once a manager
     * exists, and release() undoes it before destroying the manager.
     */
    private void registerManagerListener(IntLazyArg adsManager) {
        AdsLog.iTag(LOG_TAG, "start register ads manager listener...");
        MediaEventListener managerListener = this.getManagerListener();
        ((vWw3W_2) adsManager).vvwwW.add(managerListener);
        ((List) ((vWw3W_2) adsManager).vvwwU.vUUww).add(managerListener);

    }

    /**
     * Debug mode comes from the config service (false when it is absent) and the language from
     * config or the device locale; the config callback then sees the finished object.
     */
    private AdStateHolder buildSettings() {
        AdsLog.iTag(LOG_TAG, "start build media settings...");
        SdkFactory.getInstance();
        AdStateHolder staticProvider = new ImaSdkSettingsImpl();
        staticProvider.setDebugMode(this.isDebuggerEnabled());
        staticProvider.setLanguage(this.getLanguage2());
        if (this.configCallback != null) {
            this.configCallback.onAdsSetting(staticProvider);
        }

        return staticProvider;
    }

    /**
     * Preload is on when config asks for it or the output format is not DEFAULT. Countdown implies
     * the label: label=false with countdown=true gives {COUNTDOWN, LABEL}, and both false gives an
     * empty set. The load timeout matches the one put on the request.
     */
    private EventLogger buildRenderSettings() {
        AdsLog.iTag(LOG_TAG, "start build media render settings...");
        SdkFactory.getInstance();
        com.google.ads.interactivemedia.v3.impl.data.zzh renderSettings = new com.google.ads.interactivemedia.v3.impl.data.zzh();
        boolean preload = this.isPreload() || outputFormat != OutputFormat.DEFAULT;
        AdsLog.iTag(LOG_TAG, "media render settings preload: %s", preload);
        renderSettings.wv33v(preload);

        Set<AdLoadCallback> uiElementSet = new HashSet<>();
        if (this.isLabelEnabled()) {
            uiElementSet.add(AdLoadCallback.LABEL);
        }
        if (this.isCountdownEnabled()) {
            uiElementSet.add(AdLoadCallback.COUNTDOWN);
            uiElementSet.add(AdLoadCallback.LABEL);
        }
        renderSettings.wWwvU(uiElementSet);
        renderSettings.W3wU3();
        renderSettings.wv33w(this.getLoadTimeout());
        if (this.configCallback != null) {
            this.configCallback.onAdsRender(renderSettings);
        }

        return renderSettings;
    }

    /**
     * Autoplay and continuous play stay UNKNOWN. Mute starts UNKNOWN and is always replaced below
     * by MUTED or UNMUTED. The URL is the tag URL with config merged into cust_params.
     */
    private AdLoader2 buildAdsRequest(Map config) {
        AdsLog.iTag(LOG_TAG, "start build media request...");
        // 生成原始的
        SdkFactory.getInstance();
        wWwvv_2 imaSdkFactory = new wWwvv_2();
        imaSdkFactory.vvwwW = AdsRequestImpl$AutoPlayState.UNKNOWN;
        imaSdkFactory.vvwwU = AdsRequestImpl$MutePlayState.UNKNOWN;
        imaSdkFactory.wWwwU = AdsRequestImpl$ContinuousPlayState.UNKNOWN;
        imaSdkFactory.vUUvW = zzpk.wWwvw();

        // 自定义参数配置
        String adTagUrl = this.adTagUrl;
        // 构建请求
        try {
            // Any throwable here is ignored and the unmodified tag URL is used. An output format
            // parsed before the failure stays set.
            adTagUrl = this.appendCustomParams(this.adTagUrl, config);
        } catch (Throwable e) {
        }
        AdsLog.iTag(LOG_TAG, "original ad tag url: %s", this.adTagUrl);
        AdsLog.iTag(LOG_TAG, "ad tag url: %s", adTagUrl);
        imaSdkFactory.wWwvv = adTagUrl;
        // 是否对媒体进行静音
        imaSdkFactory.vvwwU = this.isMuted() ? AdsRequestImpl$MutePlayState.MUTED : AdsRequestImpl$MutePlayState.UNMUTED;
        // 设置加载广告的超时时间
        imaSdkFactory.wWwvw = (float) this.getLoadTimeout();
        // 设置contentProgressProvider
        MediaContentProgressProvider contentProgressProvider = this.getContentProgressProvider();
        // The progress provider is never null here, because getContentProgressProvider falls back
        // to NoProgressProvider.
        imaSdkFactory.vvwvv = new MultiAdapter(contentProgressProvider, 14);

        // 回调
        if (this.configCallback != null) {
            this.configCallback.onAdsRequest(imaSdkFactory);
        }

        return imaSdkFactory;
    }

    /**
     * Example: "…?iu=a&cust_params=k%3D1" with config {m=2} decodes to {k=1} and merges to {k=1,
     * m=2}. That joins to "k=1&m=2" in HashMap order, encodes as one value "k%3D1%26m%3D2", and
     * replaces the old cust_params value.
     */
    private String appendCustomParams(String adTagUrl, Map config) throws UnsupportedEncodingException {
        Map<String, Object> customParams = StringUtils.loadUriQuery(adTagUrl);
        // 设置输出类型
        if (customParams.containsKey("output") &&
                customParams.get("output") instanceof CharSequence &&
                StringUtils.isNotBlank((CharSequence) customParams.get("output"))) {
            OutputFormat outputType = OutputFormat.parse((CharSequence) customParams.get("output"));
            if (outputType != null) {
                this.outputFormat = outputType;
            }
        }
        // The output format is read before this early return, so it is detected even when there is
        // nothing to merge.
        if (config == null || config.isEmpty()) {
            return adTagUrl;
        }
        Map<String, Object> targetParams = new HashMap<>();
        // 合并原有的cust_params参数
        if (customParams.containsKey("cust_params") &&
                customParams.get("cust_params") instanceof CharSequence &&
                StringUtils.isNotBlank((CharSequence) customParams.get("cust_params"))) {
            String targetString = URLDecoder.decode((String) customParams.get("cust_params"), StandardCharsets.UTF_8.name());
            if (StringUtils.isNotBlank(targetString)) {
                String[] targetArr = targetString.split("&");
                for (String kv : targetArr) {
                    // Only pairs that split into exactly two parts survive; "flag" or "a=b=c" are
                    // dropped.
                    String[] strings = kv.split("=");
                    if (strings.length == 2) {
                        targetParams.put(strings[0], strings[1]);
                    }
                }
            }
        }
        // Config entries go in last, so on a duplicate key the config value replaces the one
        // already in the URL.
        targetParams.putAll(config);
        // 拼接参数
        StringBuilder paramBuilder = new StringBuilder();
        for (Map.Entry<String, Object> targetParam : targetParams.entrySet()) {
            if (paramBuilder.length() > 0) {
                paramBuilder.append("&");
            }
            paramBuilder.append(targetParam.getKey()).append("=").append(targetParam.getValue());
        }
        // Encoding turns '$' and '\' into percent escapes, so replaceFirst below treats the value
        // literally and does not read it as group references.
        String updateTarget = URLEncoder.encode(paramBuilder.toString(), StandardCharsets.UTF_8.name());
        if (customParams.containsKey("cust_params")) {
            adTagUrl = adTagUrl.replaceFirst("(cust_params=)[^&]*", "$1" + updateTarget);
        } else {
            // With no '?' the separator is "?"; a URL ending in '?' or '&' gets none; otherwise
            // "&". For example "…/ads?iu=a" becomes "…/ads?iu=a&cust_params=…".
            String separator = adTagUrl.indexOf('?') < 0 ? "?" : (adTagUrl.endsWith("?") || adTagUrl.endsWith("&") ? "" : "&");
            adTagUrl = SharedHelpers.concat(adTagUrl, separator + "cust_params=", updateTarget);
        }
        return adTagUrl;
    }

    /**
     * Only a MediaContentProgressProvider under "ads_media_content_progress" is used; anything
     * else, or nothing, gives a NoProgressProvider.
     */
    private MediaContentProgressProvider getContentProgressProvider() {
        MediaContentProgressProvider contentProgressProvider = null;
        Object provider;
        if (this.config.containsKey("ads_media_content_progress") && (provider = this.config.get("ads_media_content_progress")) instanceof MediaContentProgressProvider) {
            contentProgressProvider = (MediaContentProgressProvider) provider;
            AdsLog.iTag(LOG_TAG, "media config progress provider: %s", contentProgressProvider);
        }
        if (contentProgressProvider == null) {
            AdsLog.iTag(LOG_TAG, "media config context progress provider: VIDEO_TIME_NOT_READY");
            contentProgressProvider = new NoProgressProvider();
        }
        return contentProgressProvider;
    }

    /**
     * A non-blank String under "ads_media_language" wins; a blank value, another type or no key
     * falls back to the default locale's language code.
     */
    private String getLanguage2() {
        String lang = null;
        Object value;
        if (this.config.containsKey("ads_media_language") && (value = this.config.get("ads_media_language")) instanceof String) {
            lang = (String) value;
        }
        if (StringUtils.isBlank(lang)) {
            lang = Locale.getDefault().getLanguage();
        }
        AdsLog.iTag(LOG_TAG, "media config language: %s", lang);
        return lang;
    }

    private boolean isDebuggerEnabled() {
        boolean result = this.configService != null && this.configService.isDebuggerEnabled();
        AdsLog.iTag(LOG_TAG, "media config debugger: %s", result);
        return result;
    }

    /**
     * Defaults to 8000. Only an Integer under "ads_media_timeout" is accepted, so a Long or String
     * value leaves the default in place.
     */
    private int getLoadTimeout() {
        int timeout = 8000;
        Object value;
        if (this.config.containsKey("ads_media_timeout") && (value = this.config.get("ads_media_timeout")) instanceof Integer) {
            timeout = (int) value;
        }
        AdsLog.iTag(LOG_TAG, "media config load timeout: %s", timeout);
        return timeout;
    }

    /**
     * Like the other boolean flags below, only a Boolean value counts; a missing key or any other
     * type reads as false.
     */
    private boolean isMuted() {
        boolean mute = false;
        Object value;
        if (this.config.containsKey("ads_media_muted") && (value = this.config.get("ads_media_muted")) instanceof Boolean) {
            mute = (boolean) value;
        }
        AdsLog.iTag(LOG_TAG, "media config muted: %s", mute);
        return mute;
    }

    private boolean isPreload() {
        boolean preload = false;
        Object value;
        if (this.config.containsKey("ads_media_preload") && (value = this.config.get("ads_media_preload")) instanceof Boolean) {
            preload = (boolean) value;
        }
        AdsLog.iTag(LOG_TAG, "media config preload: %s", preload);
        return preload;
    }

    private boolean isCountdownEnabled() {
        boolean countdown = false;
        Object value;
        if (this.config.containsKey("ads_media_countdown") && (value = this.config.get("ads_media_countdown")) instanceof Boolean) {
            countdown = (boolean) value;
        }
        AdsLog.iTag(LOG_TAG, "media config countdown: %s", countdown);
        return countdown;
    }

    private boolean isLabelEnabled() {
        boolean label = false;
        Object value;
        if (this.config.containsKey("ads_media_label") && (value = this.config.get("ads_media_label")) instanceof Boolean) {
            label = (boolean) value;
        }
        AdsLog.iTag(LOG_TAG, "media config label: %s", label);
        return label;
    }

    /**
     * The loader-level and manager-level listeners are kept apart, each created lazily and then
     * reused.
     */
    private MediaEventListener getManagerListener() {
        // 分为两部分，一部分是loader级别的，一部分是manager级别的
        if (this.managerListener == null) {
            this.managerListener = new MediaEventListener(this);
        }
        return this.managerListener;
    }

    private MediaAdListener getLoaderListener() {
        if (this.loaderListener == null) {
            this.loaderListener = new MediaAdListener(this);
        }
        return this.loaderListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /** The name MediaAdEventHandler registers its load-outcome listener by. */
    public void registerLoaderListener(ErrorListener listener) {
        setErrorListener(listener);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setConfigCallback(ConfigCallback configCallback) {
        this.configCallback = configCallback;
    }

    @Override
    public void onComplete(Map result) {
    }

    /**
     * Order matters: loader listeners are removed before the loader's lists are cleared, and the
     * manager listener is detached before the manager is destroyed. Each block is guarded by a
     * null check, so only the parts that load() or the manager callback actually created are
     * touched.
     */
    public void release() {
        // 移除监听
        if (this.streamManager != null) {
            if (this.loaderListener != null) {
                ((wvvWU_2) this.streamManager).wWwvw.remove(this.loaderListener);
                ((List) ((wvvWU_2) this.streamManager).wWwwU.vUUww).remove(this.loaderListener);
            }
            wvvWU_2 loader = (wvvWU_2) this.streamManager;
            // 清空广告容器
            com.google.ads.interactivemedia.v3.impl.wWUvW_2 container = (com.google.ads.interactivemedia.v3.impl.wWUvW_2) loader.W3wU3;
            ViewGroup containerView = container.wWwvv;
            if (containerView != null) {
                containerView.removeAllViews();
            }
            // Drops the container's player reference after its views are removed.
            container.vvwwU = null;
            wv33v_2 bridge = loader.vvwwW;
            if (bridge != null) {
                EventInternalBuilder eventBuilder = bridge.vvwvv;
                // The bridge's release work is posted to its handler, so it runs on that handler's
                // thread and not here.
                Scheduler releaseTask = new Scheduler(eventBuilder, 16);
                ((Handler) eventBuilder.handler).post(releaseTask);
            }
            loader.vUUvW.clear();
            loader.wWwvw.clear();
            ((List) loader.wWwwU.vUUww).clear();
            loader.vUUvU.clear();
            zzey loaderState = loader.vvwvW.vvwwW;
            loaderState.wWwvv.clear();
            // Resets the loader state's counter and clears its map, alongside the loader's lists
            // above.
            loaderState.vvwwU = 0;
            this.streamManager = null;
        }
        if (this.adsManager != null) {
            if (this.managerListener != null) {
                ((vWw3W_2) adsManager).vvwwW.remove(this.managerListener);
                ((List) ((vWw3W_2) this.adsManager).vvwwU.vUUww).remove(this.managerListener);
            }
            ((vWw3W_2) this.adsManager).vvwvv();
            this.adsManager = null;
        }
        if (this.adsContainer != null) {
            this.adsContainer = null;
        }
        if (this.loaderListener != null) {
            this.loaderListener = null;
        }
        if (this.managerListener != null) {
            this.managerListener = null;
        }
        mediaLoader.destroy();
        // Cleared last, so getErrorListener returns null from here on.
        this.errorListener = null;
    }
}
