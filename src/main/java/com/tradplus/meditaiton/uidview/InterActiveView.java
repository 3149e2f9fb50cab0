/*
 * A vertical test panel for one interactive ad unit, with the shared load layout on top and an ad
 * container below. The load button starts a load and shows the Loading text on the button and the
 * message view. The show button asks the ad to show itself in the container. Results go to a
 * BannerLoadContinuation that is given this panel, and onDestroy passes destruction on to the ad.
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
import com.tradplus.ads.open.interactive.TPInterActive;

/** Test panel for one interactive ad unit: load, then show it in the panel's container. */
public class InterActiveView extends LinearLayout implements View.OnClickListener {
    Context context;
    final String mAdUnitId;
    TPInterActive mTPInterActive;
    final FrameLayout adContainer;
    Button mbtn_load, mbtn_show;
    /** The listeners read these by index: 0 idle, 1 after a load request, 2 on load success, 3 on load failure. */
    String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};

    public InterActiveView(Context context, String adUnitId) {
        super(context);
        this.context = context;
        this.mAdUnitId = adUnitId;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        adContainer = new FrameLayout(context);
        // Added after the inflated layout, so the container sits below the buttons.
        addView(adContainer);
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        mTPInterActive = new TPInterActive(context, adUnitId);
        mTPInterActive.setAdListener(new BannerLoadContinuation(this));
    }

    // Let the listener classes reach the private text binders.
    public static void access$100(InterActiveView view, int textViewId, CharSequence text) {
        view.bindTextView(textViewId, text);
    }

    public static void access$300(InterActiveView view, Button button, CharSequence text) {
        // Sets only the text, so unlike the banner and native panels, the button keeps its enabled
        // state.
        view.bindTextView(button, text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {
            mTPInterActive.loadAd();
            // The button stays enabled, so every further tap calls loadAd again.
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_show) {
            // Unlike the banner panel, this one does not clear the container before showing.
            mTPInterActive.showAd(adContainer, "");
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
        mTPInterActive.onDestroy();
    }
}
