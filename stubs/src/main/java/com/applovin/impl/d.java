// Stand-in for an AppLovin SDK internal class (obfuscated name kept); its activity callback is implemented by the app.
package com.applovin.impl;

import android.app.Activity;

public class d {
    public interface b {
        void a(Activity activity);
    }
}
