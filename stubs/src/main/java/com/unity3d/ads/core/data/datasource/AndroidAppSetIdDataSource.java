// Stand-in for the Unity Ads SDK's app-set-id source (the SDK is not rebuilt): the answer of the app set id
// request is handed to the callback that waits for it.
package com.unity3d.ads.core.data.datasource;

import kotlin.jvm.functions.Function1;

public class AndroidAppSetIdDataSource {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void wWwvv(Function1 callback, Object appSetIdInfo) {
        callback.invoke(appSetIdInfo);
    }
}
