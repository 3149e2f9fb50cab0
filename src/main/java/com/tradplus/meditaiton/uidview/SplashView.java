/*
 * A vertical test panel for one splash ad unit, with the shared load layout on top and an ad
 * container below. The load button starts a load that is given the container, and shows the
 * Loading text on the button and the message view. The show button shows the ad in that same
 * container. Results go to a BannerResultCollector that is given this panel, and onDestroy passes
 * destruction on to the splash.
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
import com.tradplus.ads.open.splash.TPSplash;

/** Test panel for one splash ad unit: load, then show it in the panel's container. */
public class SplashView extends LinearLayout implements View.OnClickListener {
    final String TAG = "SplashView";
    Context context;
    final String mAdUnitId;
    TPSplash mTPSplash;
    final FrameLayout adContainer;
    Button mbtn_load, mbtn_show;
    /** The listeners read these by index: 0 idle, 1 after a load request, 2 on load success, 3 on load failure. */
    String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};

    public SplashView(Context context, String adUnitId) {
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
        mTPSplash = new TPSplash(context, adUnitId);
        mTPSplash.setAdListener(new BannerResultCollector(this));
    }

    // Let the listener classes reach the private text binders.
    public static void access$500(SplashView view, int textViewId, CharSequence text) {
        view.bindTextView(textViewId, text);
    }

    /**
     * Sets only the text, so the button keeps whatever enabled state it had.
     */
    public static void access$700(SplashView view, Button button, CharSequence text) {
        view.bindTextView(button, text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {
            // Unlike the other panels, this one passes the container to the load call itself.
            mTPSplash.loadAd(adContainer);
            // The button stays enabled, so repeated taps call loadAd again.
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_show) {
            mTPSplash.showAd(adContainer);
        }
    }

    private void bindTextView(int textViewId, CharSequence text) {
        // A missing id makes findViewById return null, and setText then throws
        // NullPointerException.
        TextView textView = findViewById(textViewId);
        textView.setText(text);
    }

    private void bindTextView(Button btn, CharSequence text) {
        btn.setText(text);
    }

    public void onDestroy() {
        mTPSplash.onDestroy();
    }
}
