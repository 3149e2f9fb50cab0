package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's ad review listener (the SDK is not rebuilt). */
public interface MaxAdReviewListener {
}
