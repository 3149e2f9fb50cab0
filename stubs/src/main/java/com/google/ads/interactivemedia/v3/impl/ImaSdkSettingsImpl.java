// Stand-in for the IMA SDK's settings implementation: debug mode and language as set, no testing configuration.
package com.google.ads.interactivemedia.v3.impl;

import api.AdStateHolder;

import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;

public class ImaSdkSettingsImpl implements AdStateHolder {
    private boolean debugMode;
    private String language = "en";

    @Override
    public boolean isDebugMode() {
        return debugMode;
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public TestingConfiguration getTestingConfig() {
        return null;
    }
}
