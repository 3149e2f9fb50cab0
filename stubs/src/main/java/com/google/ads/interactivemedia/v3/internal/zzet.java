// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): a session with the SDK's ad
// web page (its address, testing configuration, bridge and task runner). No ad page runs in this build: tasks
// handed to the runner are not run, so no ad is ever requested.
package com.google.ads.interactivemedia.v3.internal;

import android.net.Uri;

import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;

public class zzet {
    private final Uri uri;
    private final TestingConfiguration testingConfig;
    private final vvwvv bridge = new vvwvv();
    private final zztx config = new zztx();
    private final zzacx timing = new zzacx();

    zzet(Uri uri, TestingConfiguration testingConfig) {
        this.uri = uri;
        this.testingConfig = testingConfig;
    }

    public Uri wWwvv() {
        return uri;
    }

    public TestingConfiguration vvwwW() {
        return testingConfig;
    }

    public vvwvv vvwvv() {
        return bridge;
    }

    public zztx wWwvw() {
        return config;
    }

    public Object vvwwU() {
        return null;
    }

    public zzacx wWwwU() {
        return timing;
    }

    /** The bridge to the ad page, with its task runner. */
    public static final class vvwvv {
        public final wWwwU wWwwU = new wWwwU();

        /** Runs tasks against the ad page once it is ready: it never is. */
        public static final class wWwwU {
            public void vvwvv(Runnable task, Object config) {
            }
        }
    }
}
