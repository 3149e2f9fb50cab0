/*
 * Handles clicks on parts of an InnerConductView by reaching the owning InnerActivity through the
 * view's adapter, its EventLogger delegate and that logger's owner. It then reports the click with
 * a label: kind 0 labels it "button" and any other kind labels it "icon". When no adapter is set,
 * nothing happens.
 */
package ads.ui;

import android.view.View;

import app.libversion.ModelDownloadAdapter;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerConductView;

public final class ConductClickListener implements View.OnClickListener {
    /**
     * 0 selects the button path, and any other value selects the icon path.
     */
    public final int kind;
    public final InnerConductView conductView;

    public ConductClickListener(InnerConductView view, int kind) {
        this.kind = kind;
        this.conductView = view;
    }

    @Override
    public final void onClick(View view) {
        InnerConductView me = this.conductView;
        switch (this.kind) {
            // The button path first passes "button" to vvwvv on the activity, then sends the
            // unclickable event with the same label.
            case 0: {
                ModelDownloadAdapter adapter = (ModelDownloadAdapter)me.vUUww;
                if (adapter != null) {
                    EventLogger logger = (EventLogger)adapter.delegate;
                    com.tp.adx.sdk.ui.vvwvv_2 adScreen = (com.tp.adx.sdk.ui.vvwvv_2)logger.owner;
                    int activityState = InnerActivity.wvU3w;
                    adScreen.wWwvv.vvwvv("button");
                    com.tp.adx.sdk.ui.vvwvv_2 currentScreen = (com.tp.adx.sdk.ui.vvwvv_2)logger.owner;
                    InnerActivity activity = currentScreen.wWwvv;
                    activity.wvvWU.sendUnClickable(activity.WvWv3, activity.w33W3, activity.Uwv3, "button");
                }

                return;
            }
            default: {
                // Only the unclickable event is sent here, labelled "icon".
                ModelDownloadAdapter adapter = (ModelDownloadAdapter)me.vUUww;
                if (adapter != null) {
                    com.tp.adx.sdk.ui.vvwvv_2 adScreen = (com.tp.adx.sdk.ui.vvwvv_2)((EventLogger)adapter.delegate).owner;
                    InnerActivity activity = adScreen.wWwvv;
                    activity.wvvWU.sendUnClickable(activity.WvWv3, activity.w33W3, activity.Uwv3, "icon");
                }

            }
        }
    }
}
