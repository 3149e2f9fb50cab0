// Stand-in for the TradPlus mediation test tool (not rebuilt): its integration check screen; it shows nothing and opens nothing.
package com.tradplus.meditaiton;

import android.app.Activity;
import android.app.Dialog;

import com.tradplus.meditaiton.response.VisualResponse;

public class IntergrateActivity extends Activity {
    public Dialog loadingView;

    public void startUIDInfoSetting(VisualResponse response) {
    }
}
