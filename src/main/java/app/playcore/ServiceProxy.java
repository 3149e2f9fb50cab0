/*
 * Base of the Play Store service proxies: it keeps the remote binder and its descriptor and sends
 * one-way calls through it.
 */
package app.playcore;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls the methods of a remote service interface named [descriptor] through its binder. */
public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends [data] as the one-way call [code] and recycles it. */
    public void transact(int code, Parcel data) throws RemoteException {
        try {
            // With FLAG_ONEWAY the call returns without waiting for a reply, so no reply parcel is
            // passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when transact throws, so callers must not touch data
            // afterwards.
            data.recycle();
        }
    }
}
