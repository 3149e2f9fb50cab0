package androidx.lifecycle;

import java.util.concurrent.CancellationException;

/** The lifecycle library's LifecycleDestroyedException under its renamed name. */
public final class wWUvU_2 extends CancellationException {
    public wWUvU_2(String message) {
        super(message);
    }
}
