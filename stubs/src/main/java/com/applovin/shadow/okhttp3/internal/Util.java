// Stand-in for a helper of the copy of OkHttp that the AppLovin SDK ships (the SDK is not rebuilt): the body of
// the factory that hands the same listener to every call.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public final class Util {
    private Util() {
    }

    /** The listener for [call]: always [listener]. */
    public static EventListener wWwvv(EventListener listener, Call call) {
        return listener;
    }
}
