/*
 * Getters only: three identity strings and three yes-or-no switches that the rest of the SDK
 * queries.
 */
package org.tellevo.ads.common.service;

/** The SDK's configuration, as the ad server sends it. */
public interface IConfigService {
    String getAppId();

    String getSdkName();

    String getSdkVersion();

    boolean isAdMuted();

    boolean isDebuggerEnabled();

    boolean shouldRequestAdServer();
}
