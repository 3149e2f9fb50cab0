/*
 * Holds four views of an already inflated layout and returns the LinearLayout as root; it does no
 * lookups or setup of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio;

/**
 * The views of layout dispoicat (the language screen, AppodullActivity): the privacy policy link, the ad slot
 * and the language list, under a LinearLayout root.
 */
public final class AppOpenAdHandler implements BoundView {

    public final LinearLayout rootLayout;

    public final TextView privacyPolicyBtn;

    /**
     * Typed as Cortatio, so callers can use that class's members without a cast.
     */
    public final Cortatio adPlaceholder;

    public final RecyclerView recyclerView;

    /**
     * All four references are stored unchecked and cannot be reassigned, so a new inflation needs
     * a new instance.
     */
    public AppOpenAdHandler(LinearLayout rootLayout, TextView privacyPolicyBtn, Cortatio adPlaceholder, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.adPlaceholder = adPlaceholder;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
