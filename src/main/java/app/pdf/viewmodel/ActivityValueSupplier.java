/*
 * Supplies one of two values from a ConsrseaActivity, chosen by mode. Mode 0 reads an int extra
 * from the activity's intent. Any other mode inflates the addiceado layout and wraps its root, its
 * RecyclerView and its Wildlamwor child in a RecyclerPanelBinding. A missing child view ends in a
 * NullPointerException that names that view's resource.
 */
package app.pdf.viewmodel;

import views.ViewFinder;

import StringDecoder.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.reader.reapdf.edi.R;

import kotlin.jvm.functions.Function0;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.ConsrseaActivity;

import app.ui.binding.RecyclerPanelBinding;

public final class ActivityValueSupplier implements Function0 {
    public final int mode;
    public final ConsrseaActivity activity;

    public ActivityValueSupplier(ConsrseaActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int i = ConsrseaActivity.INITIAL_MODE;
                // Yields 0 when the intent lacks the extra; the value is boxed as an Integer to
                // fit Function0's Object result.
                return Integer.valueOf(this.activity.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}), 0));
            }
            default:
                final int i2 = ConsrseaActivity.INITIAL_MODE;
                final LayoutInflater inflater = this.activity.getLayoutInflater();
                // Inflated with no parent and not attached, so the caller decides where the root
                // goes.
                final View inflate = inflater.inflate(R.layout.addiceado, null, false);
                LinearLayout linearLayout = (LinearLayout) inflate;
                // Tracks which id is being looked up, so the exception below names the first one
                // not found.
                int identifier = R.id.impverdu;
                final RecyclerView findViewById = (RecyclerView) ViewFinder.findChildViewById(R.id.impverdu, inflate);
                if (findViewById != null) {
                    identifier = R.id.prowealbei;
                    final Wildlamwor findViewById2 = (Wildlamwor) ViewFinder.findChildViewById(R.id.prowealbei, inflate);
                    if (findViewById2 != null) {
                        return new RecyclerPanelBinding(linearLayout, findViewById, findViewById2);
                    }
                }
                // The view with this id is missing from the layout
                throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(inflate.getResources().getResourceName(identifier)));
        }
    }
}
