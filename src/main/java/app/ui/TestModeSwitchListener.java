/*
 * Reacts to a switch toggle by setting test mode on in two places at once.
 */
package app.ui;

import android.widget.CompoundButton;

import com.tradplus.ads.base.util.TestDeviceUtil;
import com.tradplus.meditaiton.utils.ToolsDataManager;

public final class TestModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both singletons get the same checked state in turn, keeping the stored tool setting and
        // the SDK test-device flag in step.
        ToolsDataManager.getInstance().setCheckTestMode(isChecked);
        TestDeviceUtil.getInstance().setTestDevice(isChecked);
    }
}
