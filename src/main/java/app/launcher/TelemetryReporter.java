/*
 * Holds five lazily produced values, created from ValueFactory cases 4 through 8, and reads them
 * to assemble key–value maps. isWithinWindow tells whether lastEventTime is unset or less than 500
 * ms from the current clock. The delayed-show coroutine uses that answer to decide whether to
 * postpone its action. logEvent pairs an event name with the session id, score, tag and count.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.clicks.ValueFactory;
import lazy.LazyFactory;
import lazy.LazyValue;
import StringDecoder.StringDecoder;
import app.util.SharedHelpers;

public final class TelemetryReporter {
    /**
     * Milliseconds from System.currentTimeMillis. A value of 0 means no event has been recorded
     * and counts as inside the window.
     */
    public long lastEventTime;
    public final LazyValue sessionIdLazy;
    public final LazyValue ratioLazy;
    public final LazyValue countLazy;
    public final LazyValue tagLazy;
    public final LazyValue scoreLazy;

    public final boolean isWithinWindow() {
        boolean z = false;
        // Math.abs makes the window symmetric, so a time slightly in the future also counts.
        // Example: a lastEventTime 300 ms ago gives true, while 800 ms ago gives false.
        if (this.lastEventTime == 0 || Math.abs(System.currentTimeMillis() - this.lastEventTime) < 500) {
            z = true;
        }
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair(
            StringDecoder.decode(new byte[]{}),
            this.sessionIdLazy.getValue()
        );
        pairArr[1] = new Pair(
            StringDecoder.decode(new byte[]{}),
            Double.valueOf(((Number) this.ratioLazy.getValue()).doubleValue())
        );
        pairArr[2] = new Pair(
            StringDecoder.decode(new byte[]{}),
            Double.valueOf(((Number) this.scoreLazy.getValue()).doubleValue())
        );
        Iterable values = (Iterable) MapsKt.mapOf(pairArr).values();
        // The outcome of this null scan is not used.
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            Iterator iterator = values.iterator();
            while (iterator.hasNext() && iterator.next() != null) {
            }
        }
        return z;
    }

    public final void logEvent(String string) {
        Pair[] pairArr = new Pair[5];
        pairArr[0] = new Pair(
            StringDecoder.decode(new byte[]{}),
            string
        );
        pairArr[1] = new Pair(
            StringDecoder.decode(new byte[]{}),
            this.sessionIdLazy.getValue()
        );
        pairArr[2] = new Pair(
            StringDecoder.decode(new byte[]{}),
            Double.valueOf(((Number) this.scoreLazy.getValue()).doubleValue())
        );
        // A null tag is replaced with a decoded default, so this pair never carries null.
        String tagValue = (String) this.tagLazy.getValue();
        if (tagValue == null) {
            tagValue = StringDecoder.decode(new byte[]{});
        }
        pairArr[3] = new Pair(
            StringDecoder.decode(new byte[]{}),
            tagValue
        );
        pairArr[4] = new Pair(
            StringDecoder.decode(new byte[]{}),
            Long.valueOf(((Number) this.countLazy.getValue()).longValue())
        );
        MapsKt.mapOf(pairArr);
    }

    public TelemetryReporter() {
        this.sessionIdLazy = LazyFactory.create(new ValueFactory(4));
        this.ratioLazy = LazyFactory.create(new ValueFactory(5));
        this.countLazy = LazyFactory.create(new ValueFactory(6));
        this.tagLazy = LazyFactory.create(new ValueFactory(7));
        this.scoreLazy = LazyFactory.create(new ValueFactory(8));
        String sessionId = (String) this.sessionIdLazy.getValue();
        long now = System.currentTimeMillis();
        String tag = (String) this.tagLazy.getValue();
        // Joins the session id, the current millis and the tag's hashCode with underscores, then
        // keeps at most the first 26 characters. A null tag appends the text null.
        StringsKt.take(SharedHelpers.buildStringWithLong(sessionId, "_", now, "_").append(tag == null ? null : Integer.valueOf(tag.hashCode())).toString(), 26);
        Math.tanh(((Number) this.scoreLazy.getValue()).doubleValue() / 10.0);
        ((Number) this.ratioLazy.getValue()).doubleValue();
        ((Number) this.countLazy.getValue()).longValue();
    }
}
