/*
 * Receives the integration success callback for ToolsActivity and moves the follow-up work onto
 * its UI thread.
 */
package app.ui;

import ads.ui.EventLogger;

import com.tradplus.meditaiton.ToolsActivity;
import com.tradplus.meditaiton.utils.ImportSDKUtil;

public final class IntegrateSuccessListener implements ImportSDKUtil.IntergrateListener {
    public final ToolsActivity activity;

    public IntegrateSuccessListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // runOnUiThread runs an EventLogger built from this listener and 10 on the activity's main
        // thread.
        activity.runOnUiThread(new EventLogger(this, 10));
    }
}
