/*
 * Android view that inflates a load/show/isReady panel and drives one ad at a time through it.
 * Depending on the constructor's flag, that ad is either a TradPlus rewarded video or an
 * interstitial. Construction calls initView, which stores the arguments, inflates the layout and
 * lets initTextView wire the buttons and create the matching ad object with its listener. Clicks
 * then load, poll or show that ad. The listener classes report results back through the static
 * access methods and the package-visible buttons and loadState. onDestroy releases whichever ad
 * object exists.
 */
package com.tradplus.meditaiton.uidview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.vUwww_2;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;
import com.reader.reapdf.edi.R;

public class VideoView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private TPReward tpReward;
    private TPInterstitial mTPInterstitial;
    private String mAdUnitId;
    private boolean mIsReward;
    private Button mbtn_isReady;
    Button mbtn_load, mbtn_show;
    /**
     * Indexes are used by the listeners: 0 is the idle "Load" label, 1 is "Loading", 2 is "Loaded"
     * and 3 is "LoadFailed". Reordering the array would change every label they set.
     */
    String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};

    public VideoView(Context context, String adid, boolean isReward) {
        super(context);
        // The ad object is created during construction, so it is ready to use as soon as the view
        // exists.
        initView(context, adid, isReward);
    }

    // Let the listener classes reach the private text binders.
    public static void access$100(VideoView view, int i, CharSequence sequence) {
        view.bindTextView(i, sequence);
    }

    public static void access$300(VideoView view, Button button, CharSequence sequence) {
        view.bindTextView(button, sequence);
    }

    public void initView(Context context, String adid, boolean isReward) {
        this.context = context;
        this.mAdUnitId = adid;
        // mIsReward must be stored before initTextView runs, because that method decides from it
        // which ad object to create.
        this.mIsReward = isReward;
        // Inflating with this as the root attaches the layout's children to this view, which lets
        // the findViewById calls below find the buttons.
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
    }

    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_isReady = findViewById(R.id.btn_isReady);
        LinearLayout ll_showisready = findViewById(R.id.ll_showisready);
        // The isReady button and its row are made visible explicitly so the readiness check is
        // available in both modes.
        mbtn_isReady.setVisibility(View.VISIBLE);
        ll_showisready.setVisibility(View.VISIBLE);
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        mbtn_isReady.setOnClickListener(this);
        if (mIsReward) {
            tpReward = new TPReward(context, mAdUnitId);
            // Each reward-mode view gets its own FragmentCallback holding this view, so callbacks
            // update only this panel.
            tpReward.setAdListener(new FragmentCallback(this));
            tpReward.setRewardAdExListener(new vUwww_2(5));
        } else {
            mTPInterstitial = new TPInterstitial(context, mAdUnitId);
            mTPInterstitial.setAdListener(new TransportContext(this));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {
            if (mIsReward) {
                tpReward.loadAd();
            } else {
                mTPInterstitial.loadAd();
            }
            // The load button's label changes to "Loading" but it stays enabled. The listener
            // later sets it back to "Load".
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_isReady) {
            if (mIsReward) {
                // The readiness result drives the show button directly: false disables it, true
                // enables it. The result is also appended to a fixed prefix in the message.
                boolean isReady = tpReward.isReady();
                mbtn_show.setEnabled(isReady);
                bindTextView(R.id.tv_message, "是否有可用广告" + isReady);
            } else {
                boolean isReady = mTPInterstitial.isReady();
                mbtn_show.setEnabled(isReady);
                bindTextView(R.id.tv_message, "是否有可用广告" + isReady);
            }
        } else if (id == R.id.btn_show) {
            if (mIsReward) {
                // The stored context is cast to Activity, so the view must have been built with an
                // Activity context or this throws ClassCastException.
                tpReward.showAd((Activity) context, "");
            } else {
                mTPInterstitial.showAd((Activity) context, "");
            }
        }
    }

    /**
     * The id is looked up inside this view's hierarchy. An id not present in the inflated layout
     * yields null and setText would then throw.
     */
    private void bindTextView(int loadTextView, CharSequence text) {
        TextView textView = findViewById(loadTextView);
        textView.setText(text);
    }

    private void bindTextView(Button btn, CharSequence text) {
        btn.setText(text);
    }

    /**
     * This overload sets the label and the enabled flag together.
     */
    private void bindTextView(Button btn, CharSequence text, boolean enable) {
        btn.setText(text);
        btn.setEnabled(enable);
    }

    public void onDestroy() {
        // In each mode only one of the two ad objects is created, so both are null-checked before
        // release.
        if (tpReward != null) {
            tpReward.onDestroy();
        }
        if (mTPInterstitial != null) {
            mTPInterstitial.onDestroy();
        }
    }
}
