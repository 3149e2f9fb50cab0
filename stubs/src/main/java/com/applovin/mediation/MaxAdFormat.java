package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's ad format (the SDK is not rebuilt); only the members the project calls. */
public class MaxAdFormat {
    private final String displayName;

    public MaxAdFormat(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
