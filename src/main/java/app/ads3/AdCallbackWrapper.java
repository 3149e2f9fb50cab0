/*
 * Adapts a loaded ad session into a one-argument callback. invoke casts its argument to
 * AdSession2, hands it to the host through vUUw3, then closes the host with null and returns Unit.
 * Every branch value follows these same steps.
 */
package app.ads3;

import ads.session.AdSession2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wvWvW.vUUwv_2;
import wvWvW.vWWvU_2;

public final class AdCallbackWrapper implements Function1, SessionCallback {
    public final int branch;
    public final vUUwv_2 host;

    public AdCallbackWrapper(vUUwv_2 host, int branch) {
        this.branch = branch;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        int branch = this.branch;
        AdSession2 session = (AdSession2) o;
        switch (branch) {
            case 0: {
                // The host must really be a vWWvU_2; any other vUUwv_2 makes this cast throw
                // ClassCastException.
                vWWvU_2 host = (vWWvU_2) this.host;
                host.vUUw3(session);
                host.close(null);
                return Unit.INSTANCE;
            }
            default: {
                vWWvU_2 host = (vWWvU_2) this.host;
                host.vUUw3(session);
                host.close(null);
                return Unit.INSTANCE;
            }
        }
    }
}
