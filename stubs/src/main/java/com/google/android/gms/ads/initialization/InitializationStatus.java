// Stand-in for the Google Mobile Ads SDK: the start-up state of every mediation adapter, by adapter name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
