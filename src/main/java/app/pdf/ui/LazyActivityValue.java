/*
 * Each call to invoke gives one value from a MisgionaActivity, chosen by mode. Mode 0 gives a
 * float intent extra and modes 1 and 2 give boolean intent extras. Any other mode inflates a new
 * habiltr layout and wraps it in a ListPanelBinding. Nothing is cached, so each call reads the
 * intent again or inflates a new view tree. Because invoke returns Object, the primitive results
 * come back boxed as Float or Boolean.
 */
package app.pdf.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListPanelBinding;

import kotlin.jvm.functions.Function0;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity;

import StringDecoder.StringDecoder;

import views.ViewFinder;

public final class LazyActivityValue implements Function0 {
    public final int mode;
    public final MisgionaActivity activity;

    public LazyActivityValue(MisgionaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int companionMarker = MisgionaActivity.companionMarker;
                    // This gives -1.0 when the intent has no such extra.
                    return activity.getIntent()
                            .getFloatExtra(StringDecoder.decode(new byte[]{}), -1.0F);
                }
            case 1:
                {
                    int companionMarker = MisgionaActivity.companionMarker;
                    // A missing extra gives false here and in mode 2.
                    return activity.getIntent()
                            .getBooleanExtra(StringDecoder.decode(new byte[]{}),
                            false);
                }
            case 2:
                {
                    int companionMarker = MisgionaActivity.companionMarker;
                    return activity.getIntent()
                            .getBooleanExtra(StringDecoder.decode(new byte[]{}),
                            false);
                }
            default:
                {
                    int companionMarker = MisgionaActivity.companionMarker;
                    // The layout is inflated with no parent and attachToRoot false, so the
                    // returned root is detached and gets no layout params from a container.
                    View view = activity.getLayoutInflater().inflate(com.reader.reapdf.edi.R.layout.habiltr, null, false);
                    // missingId always holds the id being looked up, so a failed lookup leaves it
                    // on the first missing child. For example, if bowonall and holipl are found
                    // but impverdu is not, the error names impverdu.
                    int missingId = com.reader.reapdf.edi.R.id.bowonall;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(com.reader.reapdf.edi.R.id.bowonall, view);
                    if (firstText != null) {
                        // The root is cast only after the first child is found; if the root is not
                        // a LinearLayout, a ClassCastException is thrown here.
                        LinearLayout root = (LinearLayout) view;
                        missingId = com.reader.reapdf.edi.R.id.holipl;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(com.reader.reapdf.edi.R.id.holipl, view);
                        if (secondText != null) {
                            missingId = com.reader.reapdf.edi.R.id.impverdu;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(com.reader.reapdf.edi.R.id.impverdu, view);
                            if (recyclerView != null) {
                                missingId = com.reader.reapdf.edi.R.id.prowealbei;
                                Wildlamwor wildlamwor = (Wildlamwor) ViewFinder.findChildViewById(com.reader.reapdf.edi.R.id.prowealbei,
                                        view);
                                if (wildlamwor != null) {
                                    // This is reached only when all four children are there,
                                    // checked in the order bowonall, holipl, impverdu, prowealbei.
                                    return new ListPanelBinding(root, firstText, secondText, recyclerView, wildlamwor);
                                }
                            }
                        }
                    }
                    // The resource name comes from the inflated view's resources and is appended
                    // to the StringDecoder result to make the exception message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException(StringDecoder.decode(new byte[]{})
                            .concat(resourceName));
                }
        }
    }
}
