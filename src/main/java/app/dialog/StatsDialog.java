/*
 * Bottom sheet backed by four lazily computed values: a count, a total, a ratio and a name, each
 * from ValueSupplier. It wires its two text rows to DialogClickListener. initViews reads all four
 * lazies while setting up the views, so later reads from the click listener reuse the cached
 * values. reportEvent builds a keyed map of an event string, the current time and the hash code of
 * the name; the listeners call it before dismissing.
 */
package app.dialog;

import app.base.fragments.BaseBottomSheetDialog;

import com.reader.reapdf.edi.R;

import app.ui.binding.TitleRowBinding;

import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatsDialog extends BaseBottomSheetDialog {
    /**
     * Optional; DialogClickListener invokes it for any non-zero action and skips it when null.
     */
    public Function0 onConfirm;
    /**
     * Codes 2 to 5 select what each ValueSupplier returns; the casts in this class expect Numbers
     * for the first three and a String for name.
     */
    public final Lazy count = LazyKt.lazy(new ValueSupplier(2));
    public final Lazy total = LazyKt.lazy(new ValueSupplier(3));
    public final Lazy ratio = LazyKt.lazy(new ValueSupplier(4));
    public final Lazy name = LazyKt.lazy(new ValueSupplier(5));

    public StatsDialog() {
        super(R.layout.linguvianc);
    }

    @Override
    public final void initViews() {
        // Reading each lazy here computes and caches it, so the click handlers later get the same
        // values.
        Pair[] pairs = new Pair[4];
        String countKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Long countValue = ((Number) this.count.getValue()).longValue();
        pairs[0] = new Pair<>(countKey, countValue);
        String totalKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Long totalValue = ((Number) this.total.getValue()).longValue();
        pairs[1] = new Pair<>(totalKey, totalValue);
        String ratioKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Double ratioValue = ((Number) this.ratio.getValue()).doubleValue();
        pairs[2] = new Pair<>(ratioKey, ratioValue);
        String nameKey = StringDecoder.StringDecoder.decode(new byte[]{});
        String nameValue = (String) this.name.getValue();
        pairs[3] = new Pair<>(nameKey, nameValue);
        for (Object value : MapsKt.mapOf(pairs).values()) {
            value.toString().getClass();
        }
        ((TitleRowBinding) getBinding()).subtitleText.setOnClickListener(new DialogClickListener(this, 0));
        ((TitleRowBinding) getBinding()).titleText.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final Function1 getBindingFactory() {
        // initViews casts getBinding() to TitleRowBinding, so the binding this factory makes must
        // have that type.
        return TwoTextBinder.INSTANCE;
    }

    /**
     * Called by DialogClickListener with the event string; the name lazy must hold a non-null
     * String, or taking its hash code throws.
     */
    public final void reportEvent(String event) {
        Pair[] pairs = new Pair[3];
        String eventKey = StringDecoder.StringDecoder.decode(new byte[]{});
        pairs[0] = new Pair<>(eventKey, event);
        String timeKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Long time = System.currentTimeMillis();
        pairs[1] = new Pair<>(timeKey, time);
        String nameKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Integer nameHash = ((String) this.name.getValue()).hashCode();
        pairs[2] = new Pair<>(nameKey, nameHash);
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(pairs).entrySet()) {
            ((String) entry.getKey() + ":" + entry.getValue()).getClass();
        }
    }
}
