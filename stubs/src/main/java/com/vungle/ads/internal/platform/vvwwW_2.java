// Stand-in for a Vungle SDK internal class (obfuscated name kept as the callers spell it; the SDK is not rebuilt):
// keeps the app set id info it is handed.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class vvwwW_2 {
    private volatile AppSetIdInfo appSetIdInfo;

    public static void wWwvv(vvwwW_2 self, AppSetIdInfo info) {
        self.appSetIdInfo = info;
    }
}
