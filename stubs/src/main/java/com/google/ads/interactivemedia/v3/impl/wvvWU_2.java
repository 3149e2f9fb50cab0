// Stand-in for the IMA SDK's ads loader (internal, obfuscated name kept): the session bridge and task runner it was made with, its
// listener lists, the display container, the loader state and the request configuration. No ad page runs in this
// build, so a request queued on it never answers.
package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;

import api.AdStateHolder;
import api.BannerAdHandler;
import api.InterstitialAdHandler;

import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.ads.interactivemedia.v3.internal.zzacx;
import com.google.ads.interactivemedia.v3.internal.zzet;
import com.google.ads.interactivemedia.v3.internal.zztx;
import com.google.ads.interactivemedia.v3.internal.zzey;

import java.util.ArrayList;
import java.util.List;

public class wvvWU_2 implements InterstitialAdHandler {
    public final zzet.vvwvv.wWwwU vvwvv;
    public final Context context;
    public final AdStateHolder settings;
    public final BannerAdHandler W3wU3;
    public final Requests vvwvW;
    public final zztx wU33w;
    public final Object extra;
    public final TestingConfiguration vUwww;
    public wv33v_2 vvwwW = new wv33v_2();
    public final List<Object> wWwvw = new ArrayList<>();
    public final com.google.ads.interactivemedia.v3.internal.zzfw wWww3 = new com.google.ads.interactivemedia.v3.internal.zzfw();
    public final Listeners wWwwU = new Listeners();
    public final List<Object> vUUvU = new ArrayList<>();
    public final List<Object> vUUvW = new ArrayList<>();

    public wvvWU_2(zzet.vvwvv bridge, Context context, AdStateHolder settings, BannerAdHandler container, zzey state,
                   zztx config, Object extra) {
        this.vvwvv = bridge.wWwwU;
        this.context = context;
        this.settings = settings;
        this.W3wU3 = container;
        this.vvwvW = new Requests(state);
        this.wU33w = config;
        this.extra = extra;
        this.vUwww = settings == null ? null : settings.getTestingConfig();
    }

    /** The listener list of the ad page bridge. */
    public static final class Listeners {
        public final List<Object> vUUww = new ArrayList<>();
    }

    /** The loader state and the timing record of each request. */
    public static final class Requests {
        public final zzey vvwwW;

        Requests(zzey state) {
            this.vvwwW = state;
        }

        public zzacx vvwvv(String requestId) {
            return new zzacx();
        }
    }
}
