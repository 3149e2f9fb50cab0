/*
 * Runs a standard integrity token request once the service connection is ready. run builds the
 * request Bundle from the decoded nonce and project number, writes it into a Parcel along with an
 * AdCallbackWrapper reply binder, and sends transaction 2 to the bound service. The result arrives
 * later through that callback, which holds the completer. A RemoteException instead fails the
 * completer with code -100. A bind failure passed to fail is rewrapped as code -9 before it
 * reaches ServiceTask.
 */
package app.integrity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import app.playcore.IntegrityServiceInterface;
import app.playcore.NotificationOwner;
import app.playcore.ParcelHelper;
import app.playcore.ServiceBindException;
import app.playcore.ServiceProxy;
import app.playcore.ServiceTask;

public final class BannerLoadContinuation extends ServiceTask {
    public final byte[] nonceBytes;
    public final Long projectNumber;
    public final IntegrityTokenRequest request;
    public final BannerFetchCoroutine manager;
    /**
     * Completed by the reply callback or by the RemoteException branch; IntegrityManagerImpl
     * passes the same source here and to the superclass.
     */
    public final TaskCompletionSource completer;

    public BannerLoadContinuation(BannerFetchCoroutine statsService, TaskCompletionSource completion, byte[] nonceBytes, Long projectNumber, TaskCompletionSource completer, IntegrityTokenRequest request) {
        super(completion);
        this.nonceBytes = nonceBytes;
        this.projectNumber = projectNumber;
        this.completer = completer;
        this.request = request;
        this.manager = statsService;
    }

    /**
     * Only a ServiceBindException is wrapped; any other exception reaches ServiceTask.fail
     * unchanged.
     */
    @Override
    public final void fail(Exception exc) {
        if (exc instanceof ServiceBindException) {
            exc = new ActionListener(-9, exc, 0);
        }
        super.fail(exc);
    }

    @Override
    public final void run() {
        TaskCompletionSource completion;
        BannerFetchCoroutine service;
        IntegrityServiceInterface binder;
        completion = this.completer;
        service = this.manager;
        try {
            // Reads the interface stored on the connection, which ServiceConnectTask sets before
            // it runs queued tasks.
            binder = (IntegrityServiceInterface) service.connection.service;
            Bundle bundle = BannerFetchCoroutine.createRequestBundle(service, nonceBytes, projectNumber);
            AdCallbackWrapper callback = new AdCallbackWrapper(service, completion);
            ServiceProxy proxy = (NotificationOwner) binder;
            // The Parcel holds, in order, the interface token, an int 1 marking a present Bundle,
            // the Bundle and then the callback binder. The receiving side reads the fields in that
            // order, so they cannot be reordered.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            // Ensures ParcelHelper is initialized before writing.
            int flags = ParcelHelper.flags;
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callback);
            proxy.transact(2, parcel);
        } catch (RemoteException e) {
            service.logger.logError(e, "requestIntegrityToken(%s)", request);
            completion.trySetException(new ActionListener(-100, e, 0));
        }
    }
}
