/*
 * Exposes the settings, request and render-settings objects, untyped, that MediaAdEventHandler
 * receives through setSettings.
 */
package com.brinerix.sdk.ads.media.internal;

/** Lets the owner adjust the settings, the request and the render settings before they are used. */
public interface ConfigCallback {
    void onAdsSetting(Object settings);

    void onAdsRequest(Object request);

    void onAdsRender(Object renderSettings);
}
