/*
 * A mutable bean with a getter and a setter per field and no checks. AdsSdk keeps the instance it
 * is given and changes its debugger, logging and mute flags in place, so the caller's object sees
 * those changes.
 */
package org.tellevo.ads.core;

/** What an SDK built on the ads core is started with. */
public class AdsSdkSettings {
    /**
     * The strings start null; AdsSdk logs appId, name and version, so any that are unset print as
     * null.
     */
    private String appId;
    private String appKey;
    private String apiName;
    private String name;
    private String version;
    /**
     * All three flags start false until set.
     */
    private boolean debuggerEnabled;
    private boolean loggingEnabled;
    private boolean muted;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isDebuggerEnabled() {
        return debuggerEnabled;
    }

    public void setDebuggerEnabled(boolean debuggerEnabled) {
        this.debuggerEnabled = debuggerEnabled;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
