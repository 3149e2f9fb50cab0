// Stand-in for the TradPlus SDK's event reporting (the SDK is not rebuilt): a "load ended" event with its fields.
package com.tradplus.ads.pushcenter.event.request;

import android.content.Context;

public class EventLoadEndRequest {
    private final String event;
    private final long createTime = System.currentTimeMillis();
    private String campaignId;
    private String asuId;
    private String errorCode;
    private String loadTime;

    public EventLoadEndRequest(Context context, String event) {
        this.event = event;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCampaign_id(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setAsu_id(String asuId) {
        this.asuId = asuId;
    }

    public void setError_code(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setLoad_time(String loadTime) {
        this.loadTime = loadTime;
    }
}
