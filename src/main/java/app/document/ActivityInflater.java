/*
 * Deferred action for a SwintunitActivity, run through invoke, whose behavior is chosen by
 * selector. Selector 0 inflates a list-row layout and binds its root and five child views into a
 * ListRowBinding. Any other value asks AdManager to show an ad in the default slot and returns
 * Unit. Both selector and activity are fixed at construction.
 */
package app.document;

import app.ads.AdManager;
import app.ads.AdConfig2;

import app.handlers2.ViewActionFunction;

import app.ui.binding.ListRowBinding;

import StringDecoder.StringDecoder;

import views.ViewFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti.SwintunitActivity;

public final class ActivityInflater implements Function0 {
    /**
     * 0 selects view binding; every other value selects the ad branch.
     */
    public final int selector;
    public final SwintunitActivity activity;

    public ActivityInflater(SwintunitActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;

    }

    @Override
    public final Object invoke() {
        SwintunitActivity swintunitActivity = activity;
        switch (selector) {
            // Example: selector 3 lands here and passes the activity, the default slot and a
            // ViewActionFunction built with 12 to AdManager.show.
            default: {
                int initialIndex = SwintunitActivity.initialIndex;
                LazyValue lazyValue = AdManager.lazyInstance;
                AdManager.show(swintunitActivity, AdConfig2.DEFAULT_SLOT, new ViewActionFunction(12));
                return Unit.INSTANCE;
            }
            case 0: {
                int initialIndex = SwintunitActivity.initialIndex;

                // Inflated with no parent, so the returned view is the layout's own top view; it
                // is later cast to LinearLayout.
                View view = swintunitActivity.getLayoutInflater().inflate(com.reader.reapdf.edi.R.layout.contetatin, null, false);
                // id always holds the lookup in progress, so when one returns null the exception
                // below names exactly the missing view.
                int id = com.reader.reapdf.edi.R.id.bowonall;
                TextView titleText = (TextView) ViewFinder.findChildById(com.reader.reapdf.edi.R.id.bowonall, view);

                // Each lookup runs only if the previous one succeeded, so the first missing child
                // ends the chain.
                if (titleText != null) {

                    id = com.reader.reapdf.edi.R.id.commitabl;
                    ImageView iconImage = (ImageView) ViewFinder.findChildById(com.reader.reapdf.edi.R.id.commitabl, view);
                    if (iconImage != null) {
                        // Reached only after two lookups succeed; a root that is not a
                        // LinearLayout throws ClassCastException here.
                        LinearLayout rootLayout = (LinearLayout) view;

                        id = com.reader.reapdf.edi.R.id.holipl;
                        TextView subtitleText = (TextView) ViewFinder.findChildById(com.reader.reapdf.edi.R.id.holipl, view);

                        if (subtitleText != null) {

                            id = com.reader.reapdf.edi.R.id.impverdu;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(com.reader.reapdf.edi.R.id.impverdu, view);
                            if (recyclerView != null) {

                                id = com.reader.reapdf.edi.R.id.prowealbei;
                                Wildlamwor itemAdapter = (Wildlamwor) ViewFinder.findChildById(com.reader.reapdf.edi.R.id.prowealbei, view);
                                if (itemAdapter != null) {
                                    // All five children were found, and the binding takes them in
                                    // this constructor order.
                                    return new ListRowBinding(rootLayout, titleText, iconImage, subtitleText, recyclerView, itemAdapter);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. Example: the title is present but the
                // icon is missing, so id is still commitabl and its resource name is appended to
                // the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(resourceName));
            }
        }
    }
}
