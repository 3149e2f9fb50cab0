// Stand-in for the TradPlus mediation test tool (not rebuilt): the screen of one network's ad unit; it shows nothing.
package com.tradplus.meditaiton.view;

import android.app.Activity;

public class NetworkAdUnitActivity extends Activity {
}
