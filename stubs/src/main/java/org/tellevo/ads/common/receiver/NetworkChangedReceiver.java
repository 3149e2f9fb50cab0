package org.tellevo.ads.common.receiver;

import android.content.Context;

/** Stand-in for the ad SDK's network-change receiver (the SDK is not rebuilt): only the members the project names; no listener is registered. */
public class NetworkChangedReceiver {
    public interface OnNetworkStatusChangedListener {
    }

    public static void wWwvv(NetworkChangedReceiver self, OnNetworkStatusChangedListener listener, Context context) {
    }
}
