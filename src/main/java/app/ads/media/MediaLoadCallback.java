/*
 * Runs when the core loader has finished gathering request parameters: it builds an ads request
 * from them and submits it through the wrapper's stream manager. It creates a random request id,
 * stamps the request with the current time, and queues an AdsRequestTask with the manager's
 * config. It then records the time these steps took under the same id.
 */
package app.ads.media;

import tasks.AdsRequestTask;

import android.os.StrictMode;

import com.brinerix.sdk.ads.media.internal.MediaLoaderWrapper;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.ads.interactivemedia.v3.impl.wWwvv_2;
import com.google.ads.interactivemedia.v3.impl.wvvWU_2;
import com.google.ads.interactivemedia.v3.internal.zzacx;
import com.google.ads.interactivemedia.v3.internal.zzagg;
import com.google.ads.interactivemedia.v3.internal.zzagj;
import com.google.ads.interactivemedia.v3.internal.zzes;
import com.google.ads.interactivemedia.v3.internal.zzpk;
import com.google.ads.interactivemedia.v3.internal.zztx;

import java.util.Map;
import java.util.UUID;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.core.loader.AdsMediaLoader;

import adapi.AdLoader2;

public final class MediaLoadCallback implements AdsMediaLoader.LoadCallback {

    public final MediaLoaderWrapper mediaWrapper;

    public MediaLoadCallback(MediaLoaderWrapper mediaWrapper) {
        this.mediaWrapper = mediaWrapper;
    }

    @Override
    public final void onComplete(Map<String, Object> params) {
        MediaLoaderWrapper mediaWrapper = this.mediaWrapper;
        AdLoader2 request = MediaLoaderWrapper.buildRequestFor(mediaWrapper, params);
        AdsLog.iTag("MediaWrapper", "start request media ads...");
        wvvWU_2 manager = (wvvWU_2) MediaLoaderWrapper.getStreamManager(mediaWrapper);
        TestingConfiguration testingConfig = manager.vUwww;
        String adsRequestId;
        // When the testing configuration's flag is set, disk reads are allowed only while the UUID
        // is generated. The previous thread policy is restored right afterwards.
        if (testingConfig != null && testingConfig.vUUw3()) {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().build());
            adsRequestId = UUID.randomUUID().toString();
            StrictMode.setThreadPolicy(threadPolicy);
        } else {
            adsRequestId = UUID.randomUUID().toString();
        }
        wWwvv_2 requestImpl = (wWwvv_2) request;
        long currentTimeMillis = System.currentTimeMillis();
        requestImpl.getClass();
        // The request's stamp uses the same start time that the timing metric below measures from.
        requestImpl.vUUvW = zzpk.vUUvU(currentTimeMillis);
        // The id generated above ties this task to the metric that is looked up by that id below.
        AdsRequestTask req = new AdsRequestTask(manager, false, request, adsRequestId, 6);
        zztx config = manager.wU33w;
        manager.vvwvv.vvwvv(req, config);
        zzacx metric = manager.vvwvW.vvwvv(adsRequestId);
        // The measured span runs from the stamp to now, so it covers stamping and queueing the
        // task but not the id generation.
        zzagg timing = zzes.wWwvv(currentTimeMillis, System.currentTimeMillis());
        metric.wv33v();
        zzagj.vvUw3((zzagj) metric.vUUww, timing);
    }
}
