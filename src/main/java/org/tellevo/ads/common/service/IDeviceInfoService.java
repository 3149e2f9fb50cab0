/*
 * Three string getters naming the host app, its version and its package.
 */
package org.tellevo.ads.common.service;

/** What the SDK reports about the app it runs in. */
public interface IDeviceInfoService {
    String getAppName();

    String getAppVersion();

    String getAppPackageName();
}
