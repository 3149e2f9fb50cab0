/*
 * Sends a warm-up request to the integrity service, but first checks the client's state. If the
 * client is unavailable or exhausted, run passes an ActionListener carrying an error code to query
 * and stops. Otherwise it writes the interface token, the request bundle and an EventLogger
 * callback binder into a parcel and sends it as transaction 2 through the service proxy. A
 * RemoteException is logged and fails the stored completion source.
 */
package app.integrity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.playcore.DismissDialogAction;
import app.playcore.ExpressIntegrityServiceProxy;
import app.playcore.ParcelHelper;
import app.playcore.ServiceProxy;

public final class WarmUpTask
    extends ExpressTaskBase {
    public final TaskCompletionSource completionSource;
    public final IntegrityService client;

    /**
     * The first completion source goes to the base class; the second is kept here, given to the
     * EventLogger callback, and failed on a remote error.
     */
    public WarmUpTask(IntegrityService integrityService, TaskCompletionSource completionSource, TaskCompletionSource completionSource1) {
        super(integrityService, completionSource);
        this.completionSource = completionSource1;
        this.client = integrityService;
    }

    @Override  // app.integrity.ExpressTaskBase
    public final void run() {
        TaskCompletionSource completionSource = this.completionSource;
        IntegrityService client = this.client;
        // The checks run in this order, so a client that is both unavailable and exhausted reports
        // -2; in either case no transaction is sent.
        if(IntegrityService.isUnavailable(client)) {
            this.query(new ActionListener(-2, null, 1));
            return;
        }
        if(IntegrityService.isExhausted(client)) {
            this.query(new ActionListener(-14, null, 1));
            return;
        }
        try {
            // Both casts assume the held service is an ExpressIntegrityServiceProxy; any other
            // type throws ClassCastException.
            DismissDialogAction service = (DismissDialogAction) client.serviceHolder.service;
            Bundle bundle = IntegrityService.buildBundle(client);
            EventLogger callback = new EventLogger(client, completionSource, 1);
            ServiceProxy proxy = (ExpressIntegrityServiceProxy) service;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int initFlag = ParcelHelper.flags;
            // Non-null marker followed by the request bundle
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            // The callback binder goes with the request so the service can answer through the
            // EventLogger, which is given the client and the stored completion source.
            parcel.writeStrongBinder(callback);
            proxy.transact(2, parcel);
        }
        catch(RemoteException e) {
            Object[] args = new Object[]{808103229980L};
            client.logger.query(e, "warmUpIntegrityToken(%s)", args);
            // trySetException does nothing and does not throw if the source has already completed.
            completionSource.trySetException(new ActionListener(-100, e, 1));
        }
    }
}
