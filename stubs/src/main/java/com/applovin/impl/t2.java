package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class t2 {
    public static void vWw3U(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }
}
