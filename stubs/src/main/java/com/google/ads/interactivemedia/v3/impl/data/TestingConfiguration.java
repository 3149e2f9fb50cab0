// Stand-in for the IMA SDK's testing configuration (internal): whether its checks are on.
package com.google.ads.interactivemedia.v3.impl.data;

public class TestingConfiguration {
    private final boolean enabled;

    public TestingConfiguration(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean vUUw3() {
        return enabled;
    }
}
