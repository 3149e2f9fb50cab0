/*
 * TypedWrapper calls these from the internal ConfigCallback, passing each object as is, typed only
 * as Object.
 */
package com.brinerix.sdk.listener;

import androidx.annotation.NonNull;

/**
 * Lets the app see the request, settings and render options of a media ad before they are used.
 */
public interface BeesMediaAdOptionsCallback {

    void onAdsRequest(@NonNull Object request);

    void onAdsSetting(@NonNull Object settings);

    void onAdsRender(@NonNull Object renderSettings);
}
