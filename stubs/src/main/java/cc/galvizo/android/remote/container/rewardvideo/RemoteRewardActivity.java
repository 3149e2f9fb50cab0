package cc.galvizo.android.remote.container.rewardvideo;

import android.app.Activity;

/** Stand-in for an ad SDK's rewarded video activity (the SDK is not rebuilt); only the members the project calls. */
public class RemoteRewardActivity extends Activity {
    public void a(String value) {
    }
}
