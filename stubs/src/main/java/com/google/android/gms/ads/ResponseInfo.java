// Stand-in for the Google Mobile Ads SDK: how a request was answered. No adapter ever answers the stand-in SDK.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfo {
    private final List<AdapterResponseInfo> adapterResponses = new ArrayList<>();

    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        // Always null here; the SDK gives the adapter that filled the request.
        return null;
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
