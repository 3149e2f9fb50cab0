/*
 * Java Predicate that forwards test to a Kotlin Function1, with kind choosing how the function is
 * cast and how its result becomes a boolean.
 */
package app.dispatch;

import app.adapter.TaskDispatcher;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {
    public final Function1 function;
    public final int kind;


    public PredicateAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;

    }

    @Override
    public final boolean test(Object t) {
        switch(this.kind) {
            case 0: {
                // Kind 0 requires an EntityIdFilter and a DownloadedFile argument; a mismatch
                // throws ClassCastException.
                return ((EntityIdFilter) this.function).invoke((app.files.DownloadedFile) t);
            }

            default: {
                // Any other kind treats the function as a TaskDispatcher whose result must be a
                // Boolean, which is unboxed; a null result would throw here.
                return ((Boolean)((TaskDispatcher)this.function).invoke(t)).booleanValue();
            }
        }
    }
}
