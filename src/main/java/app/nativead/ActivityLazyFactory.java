/*
 * Lazily supplies one of two values for the host activity, chosen by $kind. Kind 0 returns a map
 * from the four tab classes to the ids of the radio buttons in the host's existing binding. Any
 * other kind inflates the layout and looks up each child view in turn, returning a
 * RadioPanelBinding when all are found. If a view is missing, it throws with that view's resource
 * name.
 */
package app.nativead;

import app.dispatch.HomeFragment;

import ui.radio.ButtonSetOwner;

import app.ui.pager.PagerFragment;

import app.handlers2.ToolGridActivity;

import app.ui.binding.RadioPanelBinding;

import views.ViewFinder;

import StringDecoder.StringDecoder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.reader.reapdf.edi.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import dordano.autheuak.sinnar.catearat.SeninlesActivity;

public final class ActivityLazyFactory implements Function0 {
    /**
     * 0 selects the tab map; every other value selects the inflate-and-bind path.
     */
    public final int $kind;
    public final SeninlesActivity $host;

    public ActivityLazyFactory(SeninlesActivity $host, int $kind) {
        this.$kind = $kind;
        this.$host = $host;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                // Maps each tab's fragment class to its radio button id
                Pair[] pairs = new Pair[4];
                // The binding is cast to RadioPanelBinding, so the host's binding must be of that
                // type. Ids are not in menu order: menuItem2 goes with HomeFragment and menuItem1
                // with ButtonSetOwner.
                pairs[0] = new Pair<>(HomeFragment.class, ((RadioPanelBinding) this.$host.getBinding()).menuItem2.getId());
                pairs[1] = new Pair<>(ButtonSetOwner.class, ((RadioPanelBinding) this.$host.getBinding()).menuItem1.getId());
                pairs[2] = new Pair<>(PagerFragment.class, ((RadioPanelBinding) this.$host.getBinding()).menuItem3.getId());
                pairs[3] = new Pair<>(ToolGridActivity.class, ((RadioPanelBinding) this.$host.getBinding()).menuItem4.getId());
                // The four keys are distinct classes, so the map keeps all four entries.
                return MapsKt.mapOf(pairs);
            }
            default: {
                // A null parent with attachToRoot false returns the inflated root unattached,
                // leaving its placement to the caller.
                View view = this.$host.getLayoutInflater().inflate(R.layout.recooncu, null, false);
                // i is updated before each lookup so that, on failure, it still holds the id that
                // was being searched for.
                int i = R.id.comlurr;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.find(R.id.comlurr, view);
                if (fragmentContainerView != null) {
                    // The root view itself is assumed to be a ConstraintLayout; only the children
                    // are looked up.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.dispudair;
                    // Each lookup runs only after the previous one succeeds, so the first null
                    // skips every later check. For example, if dispudair is absent, i equals
                    // R.id.dispudair when control reaches the throw.
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.dispudair, view);
                    if (linearLayout != null) {
                        i = R.id.earbow;
                        RadioGroup radioGroup = (RadioGroup) ViewFinder.find(R.id.earbow, view);
                        if (radioGroup != null) {
                            i = R.id.enlatura;
                            RadioButton radioButton = (RadioButton) ViewFinder.find(R.id.enlatura, view);
                            if (radioButton != null) {
                                i = R.id.herbaspine;
                                RadioButton radioButton2 = (RadioButton) ViewFinder.find(R.id.herbaspine, view);
                                if (radioButton2 != null) {
                                    i = R.id.intrforc;
                                    RadioButton radioButton3 = (RadioButton) ViewFinder.find(R.id.intrforc, view);
                                    if (radioButton3 != null) {
                                        i = R.id.lateamen;
                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(R.id.lateamen, view);
                                        if (frameLayout != null) {
                                            i = R.id.revolummar;
                                            RadioButton radioButton4 = (RadioButton) ViewFinder.find(R.id.revolummar, view);
                                            if (radioButton4 != null) {
                                                // Arguments follow the constructor's order, not the
                                                // order of the lookups.
                                                return new RadioPanelBinding(constraintLayout, fragmentContainerView, radioGroup, radioButton, radioButton2, radioButton3, frameLayout, radioButton4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i holds the id of the first view that was not found
                String resourceName = view.getResources().getResourceName(i);
                // The decoded prefix is joined with the full resource name, such as
                // package:id/name, to form the exception message.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(resourceName));
            }
        }
    }
}
