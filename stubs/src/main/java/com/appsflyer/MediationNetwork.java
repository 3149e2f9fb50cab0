// Stand-in for the AppsFlyer SDK: the mediation platform an ad revenue event came through.
package com.appsflyer;

/**
 * Two constants only; AppsFlyer's enum lists many more.
 */
public enum MediationNetwork {
    GOOGLE_ADMOB,
    TRADPLUS
}
