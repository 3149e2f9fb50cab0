// Stand-in for the AppLovin MAX SDK: its debugger screen for one ad unit. The stand-in SDK never opens it.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
