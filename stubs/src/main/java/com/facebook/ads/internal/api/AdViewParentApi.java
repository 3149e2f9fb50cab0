// Stand-in for the Meta Audience Network SDK: what the banner view hands on to its parent class.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
