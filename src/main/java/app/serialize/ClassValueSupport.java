/*
 * Decides once, when the class is initialized, whether java.lang.ClassValue can be loaded, and
 * stores the answer in CLASS_VALUE_AVAILABLE.
 */
package app.serialize;

import kotlin.Result.Failure;

public abstract class ClassValueSupport {
    public static final boolean CLASS_VALUE_AVAILABLE;
    static {
        // true only when java.lang.ClassValue can be loaded
        Object outcome;
        try {
            outcome = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        // The loaded Class is replaced with TRUE because the cast below needs a Boolean; casting
        // the Class object itself would throw ClassCastException.
        if (!(outcome instanceof Failure)) {
            outcome = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        CLASS_VALUE_AVAILABLE = (Boolean) (outcome instanceof Failure ? fallback : outcome);
    }
}
