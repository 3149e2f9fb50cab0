/*
 * Handles taps on rows of the regular waterfall list. It opens the tapped entry through the
 * activity's bindButton with the NetworkAdUnitActivity class, but only outside test-network mode.
 */
package app.ui;

import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.UIDInfoActivity;
import com.tradplus.meditaiton.utils.LinearViewAdAdapter;
import com.tradplus.meditaiton.view.NetworkAdUnitActivity;

public final class WaterfallItemClickListener implements LinearViewAdAdapter.OnItemClickListener {
    public final UIDInfoActivity activity;

    public WaterfallItemClickListener(UIDInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int i) {
        if (!activity.isTestNetwork) {
            // The position indexes getWaterfall, not the bidding list, so this listener must be
            // attached to the regular waterfall adapter.
            activity.bindButton((ConfigResponse.WaterfallBean) activity.adUnit.getAdconf().getWaterfall().get(i),
                    NetworkAdUnitActivity.class);
        }
    }
}
