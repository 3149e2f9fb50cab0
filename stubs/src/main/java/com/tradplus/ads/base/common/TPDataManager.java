// Stand-in for TradPlus's data manager (the SDK is not rebuilt): keeps the ad source ids it is given and the last
// network type it was told of; it sends nothing anywhere.
package com.tradplus.ads.base.common;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TPDataManager {
    private static final TPDataManager INSTANCE = new TPDataManager();

    private final Set<String> ids = new CopyOnWriteArraySet<>();
    private volatile int networkType;

    public static TPDataManager getInstance() {
        return INSTANCE;
    }

    public void putIds(String id) {
        if (id != null) {
            ids.add(id);
        }
    }

    /** Keeps the network type [type] that the data center reported. */
    public static void wWwvv(TPDataManager manager, int type) {
        manager.networkType = type;
    }
}
