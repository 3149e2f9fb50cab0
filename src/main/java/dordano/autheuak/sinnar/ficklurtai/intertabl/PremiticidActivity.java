/*
 * Screen with two buttons whose clicks are handled by ActionListener, told apart by the index
 * passed with it. Its settings are lazy values, each computed on its first getValue; setupViews
 * and onReady, called from DiameveActivity, read them.
 */
package dordano.autheuak.sinnar.ficklurtai.intertabl;

import app.adapter.ViewBindingFactory;
import app.clicks.ValueFactory;
import binding.PremiticidBinding;
import app.util.SharedHelpers;
import app.wrapper.TypedWrapper;

import listener.ActionListener;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import dordano.autheuak.sinnar.scescree.DiameveActivity;

import result.LazyFactory;
import lazy.LazyValue;

public final class PremiticidActivity extends DiameveActivity<PremiticidBinding> {
    public static final int ZERO_INDEX = 0;
    /**
     * The casts below fix each lazy's type: sessionKey and deviceId must yield a String, and
     * deviceId may be null; timeoutSeconds and ratio must yield a Number. A mismatch throws
     * ClassCastException.
     */
    public final LazyValue sessionKey = LazyFactory.lazy(new ValueFactory(9));
    public final LazyValue timeoutSeconds = LazyFactory.lazy(new ValueFactory(10));
    public final LazyValue deviceId = LazyFactory.lazy(new ValueFactory(11));
    public final LazyValue userId = LazyFactory.lazy(new ValueFactory(12));
    public final LazyValue ratio = LazyFactory.lazy(new ValueFactory(13));
    public final TypedWrapper clickHandler = new TypedWrapper(this, 13);

    @Override
    public final Function0 createRetryAction() {
        return new ViewBindingFactory(this, 4);
    }

    @Override
    public final void setupViews() {
        String str = (String) this.sessionKey.getValue();
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = (String) this.deviceId.getValue();
        // A null deviceId gives a null hash, which StringBuilder.append writes as the text null.
        Integer valueOf = str2 != null ? Integer.valueOf(str2.hashCode()) : null;
        StringBuilder buildStringWithLong = SharedHelpers.buildStringWithLong(str, "_", currentTimeMillis, "_");
        buildStringWithLong.append(valueOf);
        // take keeps at most the first 15 characters, and a shorter string comes back whole.
        StringsKt.take(buildStringWithLong.toString(), 15);
        ((PremiticidBinding) getBinding()).primaryButton.setOnClickListener(new ActionListener(this, 0));
        ((PremiticidBinding) getBinding()).secondaryButton.setOnClickListener(new ActionListener(this, 1));
    }

    @Override
    public final void onReady() {
        // ratio is the exponent here: a ratio of 2 gives pi squared, about 9.87.
        Math.pow(3.141592653589793d, ((Number) this.ratio.getValue()).doubleValue());
        ((Number) this.timeoutSeconds.getValue()).longValue();
    }
}
