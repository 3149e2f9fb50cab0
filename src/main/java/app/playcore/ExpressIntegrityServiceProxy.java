/*
 * Binds the express integrity service's interface descriptor to a binder proxy, so calls go
 * through ServiceProxy's one-way transact.
 */
package app.playcore;

import android.os.IBinder;

/** The proxy of the Play Store's express integrity service. */
public final class ExpressIntegrityServiceProxy extends ServiceProxy implements DismissDialogAction {
    public static final String DESCRIPTOR = "com.google.android.play.core.integrity.protocol.IExpressIntegrityService";

    public ExpressIntegrityServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
