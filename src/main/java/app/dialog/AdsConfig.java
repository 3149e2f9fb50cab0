/*
 * A bottom-sheet dialog inflated from its own layout, holding four lazily supplied settings and a
 * public callback. initViews reads three of the settings and formats them into key=value strings.
 * It then wires the action button to a debounced listener built with this dialog and index 8.
 */
package app.dialog;

import app.base.fragments.BaseBottomSheetDialog;

import app.clicks.DebounceClickListener;

import com.reader.reapdf.edi.R;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import result.LazyFactory;
import lazy.LazyValue;

import StringDecoder.StringDecoder;

import ui.AdsConfigBinding;

public final class AdsConfig extends BaseBottomSheetDialog {
    public Function0 callback;
    /**
     * Each setting is a LazyValue over a ValueSupplier with its own index, 6 through 9. The casts
     * in initViews throw ClassCastException if a supplier yields something other than the expected
     * String or Number.
     */
    public final LazyValue textSetting = LazyFactory.lazy(new ValueSupplier(6));
    public final LazyValue awaitedMap = LazyFactory.lazy(new ValueSupplier(7));
    public final LazyValue doubleSetting = LazyFactory.lazy(new ValueSupplier(8));
    public final LazyValue extraSetting = LazyFactory.lazy(new ValueSupplier(9));

    public AdsConfig() {
        super(R.layout.seawindl);
    }

    @Override
    public final void initViews() {
        // Builds "key=value" lines for the current settings; the lines are not used further.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(new byte[]{}), (String) this.textSetting.getValue()), new Pair(StringDecoder.decode(new byte[]{}), String.valueOf(((Number) this.awaitedMap.getValue()).longValue())), new Pair(StringDecoder.decode(new byte[]{}), (Double) Double.valueOf(((Number) this.doubleSetting.getValue()).doubleValue()))}).entrySet()) {
            // awaitedMap is rendered through longValue, so a fractional Number loses its fraction,
            // while doubleSetting keeps it as a Double.
            Object key = entry.getKey();
            Object value = entry.getValue();
            ((String) key + "=" + value).getClass();
        }
        ((AdsConfigBinding) getBinding()).actionButton.setOnClickListener(new DebounceClickListener(this, 8));
    }

    @Override
    public final Function1 getBindingFactory() {
        return TextOnlyBinder.INSTANCE;
    }
}
