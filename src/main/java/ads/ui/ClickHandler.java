/*
 * Routes clicks from many unrelated views through one listener class. The integer kind picks a
 * branch, and each branch casts target to the one type it expects, then acts on it. The caller
 * must pair each kind with a target of the matching type, because a mismatch shows up only as a
 * ClassCastException when the view is clicked.
 */
package ads.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.InnerProgressView;
import com.tradplus.crosspro.network.banner.CPBannerMgr;
import com.tradplus.crosspro.ui.PlayerView;
import com.tradplus.meditaiton.IntergrateActivity;
import com.tradplus.meditaiton.ToolsActivity;
import com.tradplus.meditaiton.view.NetworkInfoView;

import adview.AdViewHolder;
import app.core.MultiAdapter;
import controller.RewardController;
import androidx.appcompat.view.menu.MenuItemImpl;
import toolbar.ToolbarHolder;
import widget.ButtonHolder;

/** @noinspection unused*/
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 11 have their own cases, and any other value takes the
     * default ButtonHolder path.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object me = this.target;
        switch (this.kind) {
            // Reports the click area as "background" only when an adapter is attached; otherwise
            // the click is ignored.
            case 0: {
                InnerProgressView progressView = (InnerProgressView)me;
                MultiAdapter adapter = progressView.vUUww;
                if (adapter != null) {
                    adapter.onClickArea("background");
                }

                return;
            }
            case 1: {
                // Sends the close event with zero coordinates, then tells the listener the ad
                // closed; each step is skipped on its own when its object is null.
                CompletionHandler handler = (CompletionHandler)me;
                InnerSendEventMessage message = handler.eventMessage;
                if (message != null) {
                    message.sendCloseAd(0.0F, 0.0F);
                }

                TPInnerAdListener listener = handler.adListener;
                if (listener != null) {
                    listener.onAdClosed();
                }

                return;
            }
            case 2: {
                NetworkInfoView infoView = (NetworkInfoView)me;
                // Shows a fixed short toast using the view's own context and changes nothing else.
                Toast.makeText(infoView.context, "请根据SDK下载平台正确集成", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                InterstitialAdHandler adHandler = (InterstitialAdHandler)me;
                CompletionHandler completion = adHandler.query;
                int flags = CompletionHandler.flags;

                completion.query();
                return;
            }
            case 4: {
                IntergrateActivity activity = (IntergrateActivity)me;
                activity.requestConfigData();
                return;
            }
            case 5: {
                ToolsActivity activity = (ToolsActivity)me;
                activity.startUIDInfoSetting(activity.visualResponse);
                return;
            }
            case 6: {
                com.google.android.material.datepicker.W3wU3 picker = (com.google.android.material.datepicker.W3wU3)me;
                int selector = picker.vWw3W;
                // Swaps the field between 2 and 1 by calling vUUvU with the other value; any other
                // value leaves it untouched.
                if (selector == 2) {
                    picker.vUUvU(1);
                } else if (selector == 1) {
                    picker.vUUvU(2);
                }

                return;
            }
            case 7: {
                CPBannerMgr bannerMgr = (CPBannerMgr)me;

                // Any Throwable from adClicked is printed and swallowed, so it never propagates
                // out of onClick.
                try {
                    bannerMgr.adClicked();
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 8: {
                PlayerView player = (PlayerView)me;
                boolean state = player.mIsVideoPlayCompletion;
                // Clicks after playback completes are ignored.
                if (state) {
                    return;
                }

                // Flips the mute flag first, then mirrors it: muted shows mMuteResId and sets
                // volume 0, and unmuted shows mNoMuteResId and volume 1. The icon changes even
                // when no media player exists.
                player.mIsMute = !player.mIsMute;
                state = player.mIsMute;
                if (state) {
                    player.mMuteBtn.setBackgroundResource(player.mMuteResId);
                    if (player.mMediaPlayer != null) {
                        player.mMediaPlayer.setVolume(0.0F, 0.0F);
                        return;
                    }
                } else {
                    player.mMuteBtn.setBackgroundResource(player.mNoMuteResId);
                    if (player.mMediaPlayer != null) {
                        player.mMediaPlayer.setVolume(1.0F, 1.0F);
                    }
                }

                return;
            }
            case 9:
                ((AdViewHolder)me).adView.showPrivacyActivity();
                return;
            case 10:
                ((RewardController)me).query();
                return;
            case 11: {
                Toolbar toolbar = (Toolbar)me;
                ToolbarHolder holder = toolbar.wUU3v;
                MenuItemImpl item;
                // Either the holder or its expanded item can be null, and in both cases the click
                // has no effect.
                if (holder == null) {
                    item = null;
                } else {
                    item = holder.expandedItem;
                }

                if (item != null) {
                    item.collapseActionView();
                }

                return;
            }
            default:
                // Posts message code 1 carrying the holder's payload to its handler, so the work
                // runs on that handler's looper rather than inside the click.
                ButtonHolder buttonHolder = (ButtonHolder)me;
                Button button = buttonHolder.button;
                buttonHolder.handler.obtainMessage(1, buttonHolder.payload).sendToTarget();
        }
    }
}
