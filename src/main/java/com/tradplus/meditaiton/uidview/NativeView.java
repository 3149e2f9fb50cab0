/*
 * A vertical test panel for one native ad unit, with the shared load layout on top and an ad
 * container below. The load button starts a load, disables itself and shows the Loading text on
 * the button and the message view. The show button asks the native ad to render into the
 * container. Results go to an AdCallbackWrapper that is given this panel, and onDestroy passes
 * destruction on to the ad.
 */
package com.tradplus.meditaiton.uidview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.reader.reapdf.edi.R;
import com.tradplus.ads.open.nativead.TPNative;

/** Test panel for one native ad unit: load, then show it in the panel's container. */
public class NativeView extends LinearLayout implements View.OnClickListener {
    Context context;
    final String mAdUnitId;
    TPNative mTPNative;
    final FrameLayout adContainer;
    Button mbtn_load, mbtn_show;
    /** The listeners read these by index: 0 idle, 1 after a load request, 2 on load success, 3 on load failure. */
    String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};

    public NativeView(Context context, String adUnitId) {
        super(context);
        this.context = context;
        this.mAdUnitId = adUnitId;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        adContainer = new FrameLayout(context);
        // Added after the inflated layout, so the ad appears below the buttons.
        addView(adContainer);
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        mTPNative = new TPNative(context, adUnitId);
        mTPNative.setAdListener(new AdCallbackWrapper(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {
            mTPNative.loadAd();
            // Disabling the button blocks further loads until something enables it again.
            bindTextView(mbtn_load, loadState[1], false);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_show) {
            // Unlike the banner panel, this one hands the container to showAd without clearing it
            // first.
            mTPNative.showAd(adContainer, null, "");
        }
    }

    void bindTextView(int textViewId, CharSequence text) {
        // A missing id makes findViewById return null, and setText then throws
        // NullPointerException.
        TextView textView = findViewById(textViewId);
        textView.setText(text);
    }

    void bindTextView(Button btn, CharSequence text, boolean enable) {
        btn.setText(text);
        btn.setEnabled(enable);
    }

    public void onDestroy() {
        mTPNative.onDestroy();
    }
}
