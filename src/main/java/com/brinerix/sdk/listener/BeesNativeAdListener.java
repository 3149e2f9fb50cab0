package com.brinerix.sdk.listener;

/**
 * The events of a native ad that the app listens to. The SDK keeps the listener; none of its
 * events is reported by the code here.
 */
public interface BeesNativeAdListener {
}
