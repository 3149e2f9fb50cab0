// Stand-in for the TradPlus mediation test tool (not rebuilt): its main screen; it shows nothing.
package com.tradplus.meditaiton;

import android.app.Activity;
import android.app.Dialog;

import com.tradplus.meditaiton.response.VisualResponse;

public class ToolsActivity extends Activity {
    public Dialog loadingView;
    public VisualResponse visualResponse;
}
