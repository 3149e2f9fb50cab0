/*
 * Screen that shows a formatted message and gathers its lazy settings into a map of named values.
 * Each setting is a lazy value computed on its first getValue; the constructor, setupViews and
 * onReady each read some of them.
 */
package dordano.autheuak.sinnar.oxygeprob;

import app.adapter.ViewBindingFactory;
import app.pdf.ui.ConstantValueFactory;
import binding.DelenpuBinding;
import app.util.SharedHelpers;

import com.reader.reapdf.edi.R;

import StringDecoder.StringDecoder;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import dordano.autheuak.sinnar.scescree.DiameveActivity;

import result.LazyFactory;
import lazy.LazyValue;

public final class DelenpuActivity extends DiameveActivity<DelenpuBinding> {
    public static final int ZERO_INDEX = 0;
    /**
     * The casts below fix each lazy's type: sessionKey and userId yield a String, and userId may
     * be null; timeoutSeconds, deviceId and ratio must yield a Number. A mismatch throws
     * ClassCastException.
     */
    public final LazyValue sessionKey = LazyFactory.lazy(new ConstantValueFactory(5));
    public final LazyValue timeoutSeconds = LazyFactory.lazy(new ConstantValueFactory(6));
    public final LazyValue deviceId = LazyFactory.lazy(new ConstantValueFactory(7));
    public final LazyValue userId = LazyFactory.lazy(new ConstantValueFactory(8));
    public final LazyValue ratio = LazyFactory.lazy(new ConstantValueFactory(9));

    /**
     * This runs at construction, before the activity has a Context attached, so sessionKey and
     * userId must be computable without one.
     */
    public DelenpuActivity() {
        String str = (String) this.sessionKey.getValue();
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = (String) this.userId.getValue();
        Integer valueOf = str2 != null ? Integer.valueOf(str2.hashCode()) : null;
        StringBuilder buildStringWithLong = SharedHelpers.buildStringWithLong(str, "_", currentTimeMillis, "_");
        buildStringWithLong.append(valueOf);
        // take keeps at most the first 8 characters; a 12-character string, for example, is cut to
        // 8.
        StringsKt.take(buildStringWithLong.toString(), 8);
    }

    @Override
    public final Function0 createRetryAction() {
        return new ViewBindingFactory(this, 15);
    }

    @Override
    public final void setupViews() {
        // atan maps any ratio into the range minus pi/2 to pi/2; a ratio of 1 gives about 0.785.
        Math.atan(((Number) this.ratio.getValue()).doubleValue());
        ((Number) this.timeoutSeconds.getValue()).doubleValue();
        ((Number) this.deviceId.getValue()).longValue();
        String extraValue = StringDecoder.decode(new byte[]{});
        String extraKey = StringDecoder.decode(new byte[]{});
        Pair pair = new Pair(extraKey, extraValue);
        String sessionKeyName = StringDecoder.decode(new byte[]{});
        String str = (String) this.sessionKey.getValue();
        Pair pair2 = new Pair(sessionKeyName, str);
        String ratioKeyName = StringDecoder.decode(new byte[]{});
        Double valueOf = Double.valueOf(((Number) this.ratio.getValue()).doubleValue());
        Pair pair3 = new Pair(ratioKeyName, valueOf);
        String userIdKeyName = StringDecoder.decode(new byte[]{});
        String str2 = (String) this.userId.getValue();
        // The map is built from five pairs. A null userId is replaced by a decoded fallback
        // string, and deviceId is boxed as a Long. If two pairs share a key, mapOf keeps the later
        // value.
        MapsKt.mapOf(new Pair[]{pair, pair2, pair3, new Pair(userIdKeyName, str2 == null ? StringDecoder.decode(new byte[]{}) : str2), new Pair(StringDecoder.decode(new byte[]{}), Long.valueOf(((Number) this.deviceId.getValue()).longValue()))});
        ((DelenpuBinding) getBinding()).messageText.setText(getString(R.string.tackligi, StringDecoder.decode(new byte[]{})));
    }

    @Override
    public final void onReady() {
        System.nanoTime();
        ((Number) this.deviceId.getValue()).longValue();
        ((Number) this.ratio.getValue()).doubleValue();
    }
}
