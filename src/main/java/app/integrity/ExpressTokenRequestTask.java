/*
 * Sends an express integrity token request over the bound service after two precondition checks.
 * run fails the task with code -2 when the service is unavailable and with -14 when the Play Store
 * is outdated. Otherwise it builds a Bundle from the StandardTokenRequest and the timeout, writes
 * it with an EventLogger reply binder and sends transaction 3. Replies arrive through the
 * EventLogger, which holds the completer. A RemoteException is logged and becomes code -100.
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

public final class ExpressTokenRequestTask extends ExpressTaskBase {
    public final StandardTokenRequest request;
    public final long timeout;
    public final IntegrityService manager2;
    public final TaskCompletionSource completer;

    public ExpressTokenRequestTask(IntegrityService manager, TaskCompletionSource completion,
                            StandardTokenRequest request, long timeout, TaskCompletionSource completer) {
        super(manager, completion);
        this.request = request;
        this.timeout = timeout;
        this.completer = completer;
        this.manager2 = manager;
    }

    @Override
    public final void run() {
        StandardTokenRequest tokenRequest;
        TaskCompletionSource completion;
        IntegrityService service;
        tokenRequest = this.request;
        completion = this.completer;
        service = this.manager2;
        // These failures go through fail, but they are not ServiceBindExceptions, so
        // ExpressTaskBase passes them on as built.
        if (IntegrityService.isServiceUnavailable(service)) {
            fail(new ActionListener(-2, null, 1));
            return;
        }
        if (IntegrityService.isPlayStoreOutdated(service)) {
            fail(new ActionListener(-14, null, 1));
            return;
        }
        try {
            DismissDialogAction binder = (DismissDialogAction) service.connection.service;
            Bundle bundle = IntegrityService.createRequestBundle(service, tokenRequest, this.timeout);
            EventLogger callback = new EventLogger(service, completion, 0);
            ServiceProxy proxy = (ExpressIntegrityServiceProxy) binder;
            // Uses the same layout as the standard request: token, an int 1 before the Bundle, the
            // Bundle, then the callback binder.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            // Ensures ParcelHelper is initialized before writing.
            int flags = ParcelHelper.flags;
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callback);
            proxy.transact(3, parcel);
        } catch (RemoteException e) {
            // The log shows the request hash, the opt-out and a fixed long constant, not this
            // task's timeout.
            service.logger.logError(e, "requestExpressIntegrityToken(%s, %s, %s)", tokenRequest.requestHash, tokenRequest.verdictOptOut, Long.valueOf(808103229980L));
            completion.trySetException(new ActionListener(-100, e, 1));
        }
    }
}
