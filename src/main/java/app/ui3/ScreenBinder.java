/*
 * Puts two no-argument actions for AscntarActivity behind one Function0, chosen by the action code
 * given to the constructor. Code 0 inflates the contihru layout and builds a MainContentBinding
 * from its child views. Any other code reads the view model's result LiveData and either opens
 * ExpanlinActivity with that value or resets the activity's fragments. invoke dispatches to one of
 * them and returns its result, a binding or Unit.
 */
package app.ui3;

import views.ViewFinder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.reader.reapdf.edi.R;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity;
import dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl.AscntarActivity;

import app.ui.binding.MainContentBinding;


import app.events.EventLogger;

import StringDecoder.StringDecoder;

public final class ScreenBinder implements Function0 {
    /**
     * Selects the work invoke does: 0 builds the binding, and any other value runs the navigation
     * step.
     */
    public final int action;
    public final AscntarActivity activity;


    @Override
    public final Object invoke() {
        Object obj0;
        switch (this.action) {
            case 0:
                obj0 = binding$lambda$0(this.activity);
                break;
            default:
                obj0 = bindViews$lambda$3(this.activity);
                break;
        }
        return obj0;
    }

    private static final MainContentBinding binding$lambda$0(AscntarActivity this$0) {
        int winner = AscntarActivity.STATE_NONE;
        LayoutInflater inflater = this$0.getLayoutInflater();
        int maskedData = R.layout.contihru;
        // Inflated without a parent and without attaching, so the caller decides where the root
        // view is placed.
        View inflate = inflater.inflate(maskedData, null, false);
        // Id of the view checked last; names the missing view in the error.
        int missingId = R.id.adeqntu;
        // Children are looked up one at a time; the first null lookup falls out of the nesting
        // with missingId still naming it, and the views after it are never searched.
        TextView adeqntu = (TextView) ViewFinder.findChildViewById(R.id.adeqntu, inflate);
        if (adeqntu != null) {
            missingId = R.id.bowonall;
            TextView bowonall = (TextView) ViewFinder.findChildViewById(R.id.bowonall, inflate);
            if (bowonall != null) {
                missingId = R.id.capsluenc;
                ImageView capsluenc = (ImageView) ViewFinder.findChildViewById(R.id.capsluenc, inflate);
                if (capsluenc != null) {
                    missingId = R.id.comlurr;
                    FragmentContainerView comlurr = (FragmentContainerView) ViewFinder.findChildViewById(R.id.comlurr, inflate);
                    if (comlurr != null) {
                        // The root itself must be a FrameLayout, or this cast throws; it is passed
                        // to the binding twice, as its first and third arguments.
                        FrameLayout contentContainerView = (FrameLayout) inflate;
                        missingId = R.id.crisclos;
                        ImageView crisclos = (ImageView) ViewFinder.findChildViewById(R.id.crisclos, inflate);
                        if (crisclos != null) {
                            missingId = R.id.dormarnis;
                            TextView dormarnis = (TextView) ViewFinder.findChildViewById(R.id.dormarnis, inflate);
                            if (dormarnis != null) {
                                missingId = R.id.frolac;
                                ImageView frolac = (ImageView) ViewFinder.findChildViewById(R.id.frolac, inflate);
                                if (frolac != null) {
                                    missingId = R.id.impverdu;
                                    RecyclerView impverdu = (RecyclerView) ViewFinder.findChildViewById(R.id.impverdu, inflate);
                                    if (impverdu != null) {
                                        missingId = R.id.inhcat;
                                        ImageView inhcat = (ImageView) ViewFinder.findChildViewById(R.id.inhcat, inflate);
                                        if (inhcat != null) {
                                            missingId = R.id.rigompas;
                                            TextView rigompas = (TextView) ViewFinder.findChildViewById(R.id.rigompas, inflate);
                                            if (rigompas != null) {
                                                missingId = R.id.spoilacula;
                                                ConstraintLayout spoilacula = (ConstraintLayout) ViewFinder.findChildViewById(R.id.spoilacula, inflate);
                                                if (spoilacula != null) {
                                                    missingId = R.id.sysatio;
                                                    TextView sysatio = (TextView) ViewFinder.findChildViewById(R.id.sysatio, inflate);
                                                    if (sysatio != null) {
                                                        missingId = R.id.turnotio;
                                                        ConstraintLayout turnotio = (ConstraintLayout) ViewFinder.findChildViewById(R.id.turnotio, inflate);
                                                        if (turnotio != null) {
                                                            // adeqntu, bowonall, capsluenc, crisclos, frolac and
                                                            // inhcat must exist for this line to be reached, but
                                                            // they are not passed into the binding.
                                                            MainContentBinding obj = new MainContentBinding(contentContainerView, comlurr, contentContainerView, dormarnis, impverdu, rigompas, spoilacula, sysatio, turnotio);
                                                            return obj;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of missingId is appended to the
        // message, so the exception names the view the layout lacks.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(resourceName));
    }

    private static final Unit bindViews$lambda$3(AscntarActivity this$0) {
        int winner = AscntarActivity.STATE_NONE;
        // A null value means there is no result to pass on, and the else branch resets the
        // fragments instead of navigating.
        Long limit = this$0.getViewModel().getResultLiveData().getValue();
        if (limit != null) {
            long i = limit.longValue();
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}), new Pair[0]);
            // The result value goes into the extras as the single pair of this array.
            Pair[] pairs = new Pair[]{new Pair(StringDecoder.decode(new byte[]{}), Long.valueOf(i))};
            Intent intent = new Intent(this$0, ExpanlinActivity.class);
            // Arrays.copyOf with length 1 hands exactly that one pair to bundleOf as its argument
            // array.
            intent.putExtras(bundles.BundleBuilder.bundleOf(Arrays.copyOf(pairs, 1)));
            this$0.startActivity(intent);
            // Finishing after startActivity takes this screen off the back stack, so going back
            // from ExpanlinActivity does not return here.
            this$0.finish();
        } else {
            this$0.resetFragments();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callers pass 0 for the binding factory and any other value for the navigation action.
     */
    public ScreenBinder(AscntarActivity ascntarActivity, int i) {
        this.action = i;
        this.activity = ascntarActivity;
    }
}
