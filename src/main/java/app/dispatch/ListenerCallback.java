/*
 * Single-argument Kotlin callback bound to a view model, where kind picks how the argument is
 * cast: kind 0 expects a List and any other kind a Long, but both end in the same startup report.
 */
package app.dispatch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerCallback implements Function1 {
    public final int kind;
    public final MainViewModel owner;

    public ListenerCallback(MainViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }


    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                // The cast runs before the report, so a value of the wrong type throws
                // ClassCastException and no report is made.
                List list = (List) obj;
                this.owner.reportStartup();
                return Unit.INSTANCE;
            }
            default: {
                Long value = (Long) obj;
                this.owner.reportStartup();
                return Unit.INSTANCE;

            }
        }
    }
}
