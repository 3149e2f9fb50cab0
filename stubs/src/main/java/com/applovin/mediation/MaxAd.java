package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's ad type (the SDK is not rebuilt); only the members the project calls. */
public interface MaxAd {
    double getRevenue();

    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();
}
