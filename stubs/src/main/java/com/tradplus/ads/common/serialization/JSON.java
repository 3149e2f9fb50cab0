// Stand-in for the JSON serializer bundled with the TradPlus SDK: writes objects with Gson.
package com.tradplus.ads.common.serialization;

import com.google.gson.Gson;

public final class JSON {
    private static final Gson GSON = new Gson();

    private JSON() {
    }

    public static String toJSONString(Object value) {
        return GSON.toJson(value);
    }
}
