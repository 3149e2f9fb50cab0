// Stand-in for the TradPlus mediation test tool (not rebuilt): its stored settings: the test-mode flag is kept for the process.
package com.tradplus.meditaiton.utils;

public class ToolsDataManager {
    private static final ToolsDataManager INSTANCE = new ToolsDataManager();

    private boolean checkTestMode;

    public static ToolsDataManager getInstance() {
        return INSTANCE;
    }

    public void setCheckTestMode(boolean checkTestMode) {
        this.checkTestMode = checkTestMode;
    }
}
