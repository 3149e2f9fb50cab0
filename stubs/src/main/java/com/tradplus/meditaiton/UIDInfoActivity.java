// Stand-in for the TradPlus mediation test tool (not rebuilt): the screen of one ad unit's waterfalls; it shows nothing and opens nothing.
package com.tradplus.meditaiton;

import android.app.Activity;

import com.tradplus.ads.base.network.response.ConfigResponse;

public class UIDInfoActivity extends Activity {
    public boolean isTestNetwork;
    public ConfigResponse adUnit = new ConfigResponse();

    public void bindButton(ConfigResponse.WaterfallBean network, Class<?> screen) {
    }
}
