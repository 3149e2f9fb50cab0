// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): opens a session with the SDK's ad web page.
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;

import java.util.concurrent.ExecutorService;

public final class zzeu {
    private zzeu() {
    }

    public static zzet wWwvv(Context context, Uri uri, TestingConfiguration testingConfig, ExecutorService executor) {
        return new zzet(uri, testingConfig);
    }
}
