/*
 * Declares the native ad loader's contract: a listener, a readiness check, showing the ad in a
 * container laid out by a view binder, and destroy to release it.
 */
package com.brinerix.sdk.ads;

import android.view.ViewGroup;

import com.brinerix.sdk.listener.BeesNativeAdListener;

import org.tellevo.ads.core.manager.nativead.BeesNativeViewBinder;

/** The native ad loader of the SDK: loads one native ad and shows it in a container. */
public abstract class BeesNativeAdLoader {
    public abstract void destroy();

    public abstract String getAdUnitId();

    public abstract boolean isReady();

    public abstract void setAdListener(BeesNativeAdListener listener);

    public abstract void show(ViewGroup container, BeesNativeViewBinder binder);
}
