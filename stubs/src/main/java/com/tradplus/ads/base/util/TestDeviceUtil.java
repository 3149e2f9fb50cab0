// Stand-in for the TradPlus SDK's test-device switch (the SDK is not rebuilt): the flag is kept for the process.
package com.tradplus.ads.base.util;

public class TestDeviceUtil {
    private static final TestDeviceUtil INSTANCE = new TestDeviceUtil();

    private boolean testDevice;

    public static TestDeviceUtil getInstance() {
        return INSTANCE;
    }

    public void setTestDevice(boolean testDevice) {
        this.testDevice = testDevice;
    }
}
