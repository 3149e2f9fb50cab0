/*
 * Turns either a two-argument function or a ResponseSink into a Comparator, with kind choosing
 * which one applies.
 */
package app.lifecycle.coroutines;

import java.util.Comparator;

import app.codecs.ResponseSink;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Object fn;
    public final int kind;

    public ComparatorAdapter(Object fn, int kind) {
        this.kind = kind;
        this.fn = fn;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // With kind 0, the function's numeric result is the comparison value.
                return ((Number) ((Function2) this.fn).invoke(a, b)).intValue();
            default:
                ResponseSink responseSink = (ResponseSink) this.fn;
                // Sorts by descending priority: if priorityOf(a) is 3 and priorityOf(b) is 5, the
                // result is 2, so a sorts after b.
                return responseSink.priorityOf(b) - responseSink.priorityOf(a);
        }
    }
}
