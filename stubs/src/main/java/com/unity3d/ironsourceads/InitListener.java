package com.unity3d.ironsourceads;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for the IronSource SDK's init listener (the SDK is not rebuilt): the two callbacks the project implements. */
public interface InitListener {
    void onInitSuccess();

    void onInitFailed(IronSourceError error);
}
