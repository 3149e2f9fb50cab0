// Stand-in for the IMA SDK's ads manager (internal, obfuscated name kept): its listeners (vvwwW, and the bridge list in vvwwU), the
// messages it sends to the ad page (no ad page runs in this build) and the ad's progress (none).
package com.google.ads.interactivemedia.v3.impl;

import api.IntLazyArg;

import java.util.ArrayList;
import java.util.List;

import player.BannerFetchCoroutine;

public class vWw3W_2 implements IntLazyArg {
    public final List<Object> vvwwW = new ArrayList<>();
    public final wvvWU_2.Listeners vvwwU = new wvvWU_2.Listeners();

    /** Destroys the manager. */
    public void vvwvv() {
        vvwwW.clear();
        vvwwU.vUUww.clear();
    }

    /** Sends [type] to the ad page: there is none, so nothing happens. */
    public void vUUvU(JavaScriptMessage.MsgType type) {
    }

    public BannerFetchCoroutine getAdProgress() {
        return new BannerFetchCoroutine(-1L, -1L);
    }
}
