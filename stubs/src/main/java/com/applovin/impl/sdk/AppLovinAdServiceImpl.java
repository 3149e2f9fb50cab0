// Stand-in for the AppLovin SDK's ad service: it serves no ads, and the body of its load callback does nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.u;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public class AppLovinAdServiceImpl {
    public static void wWwvv(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, JSONObject response, u spec, b ad) {
    }
}
