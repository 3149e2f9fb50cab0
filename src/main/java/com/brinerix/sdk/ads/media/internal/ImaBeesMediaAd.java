/*
 * Wraps a media session and an obstruction registry behind the BeesMediaAd API. Playback commands
 * and progress queries go to the session, and friendly-obstruction changes go to the registry.
 * Both collaborators arrive typed as IntLazyArg and BannerAdHandler and are cast to vWw3W_2 and
 * wWUvW_2 at each use, so the objects passed in must be of those types. After destroy both
 * references are null, every command is skipped and progress reports VIDEO_TIME_NOT_READY.
 */
package com.brinerix.sdk.ads.media.internal;

import android.view.View;

import com.brinerix.sdk.ads.BeesMediaAd;
import com.brinerix.sdk.ads.BeesMediaFriendlyType;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.data.zzbg;
import com.google.ads.interactivemedia.v3.impl.data.zzbh;
import com.google.ads.interactivemedia.v3.impl.vWw3W_2;
import com.google.ads.interactivemedia.v3.impl.wWUvU_2;
import com.google.ads.interactivemedia.v3.impl.wWUvW_2;

import java.util.HashSet;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.core.ad.media.MediaProgressUpdate;

import player.BannerFetchCoroutine;

import api.BannerAdHandler;
import api.BaseDialogFragment;
import api.IntLazyArg;
import api.SdkFactory;

public class ImaBeesMediaAd extends BeesMediaAd {

    private final String adTagUrl;
    /**
     * Cleared by destroy; every other method tests it for null, which is what lets calls after
     * destroy return without touching the session.
     */
    private IntLazyArg mediaSession;
    /**
     * Cleared by destroy, after which obstruction registration and clearing are skipped.
     */
    private BannerAdHandler obstructionRegistry;

    /**
     * Either collaborator may be null; each method checks its own field before casting.
     */
    public ImaBeesMediaAd(String adTagUrl, IntLazyArg mediaSession, BannerAdHandler obstructionRegistry) {
        this.mediaSession = mediaSession;
        this.obstructionRegistry = obstructionRegistry;
        this.adTagUrl = adTagUrl;
    }

    @Override
    public void destroy() {
        if (this.mediaSession != null) {
            // The cast throws ClassCastException if the session is not a vWw3W_2; the same holds
            // in every method below that casts it.
            vWw3W_2 handler = (vWw3W_2) this.mediaSession;

            // vvwvv runs once per session, because the field is cleared right after and a second
            // destroy skips this block.
            handler.vvwvv();

            this.mediaSession = null;
        }

        if (this.obstructionRegistry != null) {
            this.obstructionRegistry = null;
        }
    }

    @Override
    public String getAdTagUrl() {
        return adTagUrl;
    }

    @Override
    public MediaProgressUpdate getAdProgress() {
        // Before a session exists or after destroy, the shared VIDEO_TIME_NOT_READY constant is
        // returned instead of a new object.
        if (this.mediaSession != null) {
            vWw3W_2 session = (vWw3W_2) mediaSession;

            BannerFetchCoroutine fetchCoroutine = session.getAdProgress();

            // Copies the two fields into a fresh value; a session reporting 5000 of 30000 ms
            // yields MediaProgressUpdate(5000, 30000).
            return new MediaProgressUpdate(fetchCoroutine.currentTimeMs, fetchCoroutine.durationMs);
        } else {
            return MediaProgressUpdate.VIDEO_TIME_NOT_READY;
        }
    }

    @Override
    public void pause() {
        AdsLog.dTag("BeesMediaAd", "Start Pause...");

        if (mediaSession != null) {
            vWw3W_2 session = (vWw3W_2) mediaSession;

            // pause, resume and start differ only in the JavaScriptMessage.MsgType they pass to
            // vUUvU.
            session.vUUvU(JavaScriptMessage.MsgType.pause);
        }
    }

    @Override
    public void registerFriendlyObstruction(View view, BeesMediaFriendlyType friendlyType, String reason) {
        if (this.obstructionRegistry != null) {
            // The purpose is computed before logging, so registration still has it if the log call
            // throws.
            BaseDialogFragment purpose = toFriendlyPurpose(friendlyType);
            try {
                AdsLog.dTag("BeesMediaAd", "registerFriendlyObstruction: %s friendlyPurpose: %s, reason: %s", view.getClass().getName(), friendlyType.getLabel(), reason);
            } catch (Exception e) {
                // a logging failure must not stop the registration
            }
            SdkFactory.getInstance();

            // The obstruction record is built from the view, the mapped purpose and the reason, in
            // that order.
            zzbg builder = zzbh.wWwvv();

            builder.wWwvv(view);

            builder.vvwwW(purpose);

            builder.vvwvv(reason);

            zzbh build = builder.build();

            wWUvW_2 adLoadCallback = (wWUvW_2) this.obstructionRegistry;
            HashSet set = adLoadCallback.vvwwW;

            // Deduplication relies on zzbh's equals and hashCode, so vvwwU hears about each
            // distinct obstruction once; a repeat registration changes nothing.
            if (!set.contains(build)) {
                set.add(build);

                wWUvU_2 adStateHolder = adLoadCallback.vvwwU;
                // With no vvwwU the obstruction is still kept in the set.
                if (adStateHolder != null) {
                    adStateHolder.wWwvv(build);
                }
            }
        }
    }

    @Override
    public void resume() {
        AdsLog.dTag("BeesMediaAd", "Start Resume...");

        if (mediaSession != null) {
            vWw3W_2 session = (vWw3W_2) mediaSession;

            session.vUUvU(JavaScriptMessage.MsgType.resume);
        }
    }

    @Override
    public void start() {
        AdsLog.dTag("BeesMediaAd", "Start Playing...");

        if (mediaSession != null) {
            vWw3W_2 session = (vWw3W_2) mediaSession;

            session.vUUvU(JavaScriptMessage.MsgType.start);
        }
    }

    @Override
    public void unregisterAllFriendlyObstructions() {
        if (this.obstructionRegistry != null) {
            AdsLog.dTag("BeesMediaAd", "unregisterAllFriendlyObstructions");

            wWUvW_2 adLoadCallback = (wWUvW_2) this.obstructionRegistry;
            // The set is emptied even when vvwwU is null; zzb is called only when it exists.
            adLoadCallback.vvwwW.clear();
            wWUvU_2 adStateHolder = adLoadCallback.vvwwU;
            if (adStateHolder != null) {
                adStateHolder.zzb();
            }
        }
    }

    /**
     * Maps the public friendly type onto BaseDialogFragment; null or any other value falls through
     * to OTHER.
     */
    private static BaseDialogFragment toFriendlyPurpose(BeesMediaFriendlyType friendlyType) {
        if (friendlyType == BeesMediaFriendlyType.VIDEO_CONTROLS) {
            return BaseDialogFragment.VIDEO_CONTROLS;
        } else if (friendlyType == BeesMediaFriendlyType.CLOSE_AD) {
            return BaseDialogFragment.CLOSE_AD;
        } else if (friendlyType == BeesMediaFriendlyType.NOT_VISIBLE) {
            return BaseDialogFragment.NOT_VISIBLE;
        }

        return BaseDialogFragment.OTHER;
    }

}
