// Stand-in for the IMA SDK's ad display container (internal, obfuscated name kept): the view group ads are shown in, the app's player,
// the friendly obstructions registered and the session they are handed to (none until an ad plays).
package com.google.ads.interactivemedia.v3.impl;

import android.view.ViewGroup;

import api.BannerAdHandler;

import java.util.HashSet;

import player.AdCallbackWrapper;

public class wWUvW_2 implements BannerAdHandler {
    public ViewGroup wWwvv;
    public final AdCallbackWrapper player;
    public final HashSet<Object> vvwwW = new HashSet<>();
    public wWUvU_2 vvwwU;

    public wWUvW_2(ViewGroup container, AdCallbackWrapper player) {
        this.wWwvv = container;
        this.player = player;
    }
}
