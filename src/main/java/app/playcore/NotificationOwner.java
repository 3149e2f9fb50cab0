/*
 * A binder proxy for the classic integrity service, tagged with its interface descriptor; calls go
 * through ServiceProxy's one-way transact.
 */
package app.playcore;

import android.os.IBinder;

/** The proxy of the Play Store's (classic) integrity service. */
public final class NotificationOwner extends ServiceProxy implements IntegrityServiceInterface {
    public static final String DESCRIPTOR = "com.google.android.play.core.integrity.protocol.IIntegrityService";

    public NotificationOwner(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
