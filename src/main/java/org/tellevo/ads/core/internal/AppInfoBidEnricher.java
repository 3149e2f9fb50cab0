/*
 * Fills a bid request with app identity. The app id comes from the config service. The app name,
 * version and package come from the device info service. The SDK name and version are added as the
 * "source" and "ver" params. Either service may be null, and only the parts it feeds are skipped.
 */
package org.tellevo.ads.core.internal;

import java.util.Locale;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.service.IConfigService;
import org.tellevo.ads.common.service.IDeviceInfoService;
import org.tellevo.ads.common.utils.StringUtils;

public class AppInfoBidEnricher extends BidEnricher{

    private final IDeviceInfoService deviceInfoService;
    private final IConfigService configService;

    public AppInfoBidEnricher(IDeviceInfoService deviceInfoService, IConfigService configService) {
        this.deviceInfoService = deviceInfoService;
        this.configService = configService;
    }

    @Override
    public void enrichBidRequest(BidContext bidContext) {
        BidRequestData bidRequestData = bidContext.getRequestData();
        // Only the app id lookup is guarded. If it throws, the error is logged under the "bid" tag
        // and the device info fields are still filled.
        try {
            if(configService!=null){
                String appId = configService.getAppId();
                bidRequestData.appId = appId;
            }
        } catch (Throwable e) {
            AdsLog.dTag("bid", String.format(Locale.US, "load sdk app id failed: %s", e.getMessage()));
        }
        if(deviceInfoService!=null){
            String bundle = deviceInfoService.getAppName();
            // A blank value leaves whatever the field already held. The same rule applies to the
            // version and package below.
            if(StringUtils.isNotBlank(bundle)){
                bidRequestData.appName = bundle;
            }
            String appVersion = deviceInfoService.getAppVersion();
            if(StringUtils.isNotBlank(appVersion)){
                bidRequestData.appVersion = appVersion;
            }
            String domain = deviceInfoService.getAppPackageName();
            if(StringUtils.isNotBlank(domain)){
                bidRequestData.packageName = domain;
            }

            // Because this block is nested, "source" and "ver" are added only when both services
            // are present.
            if(configService!=null){
                BidParams params = bidRequestData.getParams();
                params.put("source", configService.getSdkName());
                params.put("ver", configService.getSdkVersion());
            }
        }
    }
}
