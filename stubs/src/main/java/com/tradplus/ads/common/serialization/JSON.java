// Stand-in for the JSON serializer bundled with the TradPlus SDK: writes and reads objects with Gson.
package com.tradplus.ads.common.serialization;

import com.google.gson.Gson;

public final class JSON {
    private static final Gson GSON = new Gson();

    private JSON() {
    }

    public static String toJSONString(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T parseObject(String text, Class<T> type) {
        return GSON.fromJson(text, type);
    }
}
