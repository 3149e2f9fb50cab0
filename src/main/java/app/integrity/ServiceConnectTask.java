/*
 * A ServiceTask with two modes, chosen by which constructor is used. Mode 0 completes the
 * IntegrityService's playStoreVersion source with the version code read from the given Context.
 * Mode 1 handles an arriving binder. It converts the IBinder to the service interface, stores it
 * on the AdStateHolder, links the death recipient and clears the binding flag. Then it runs and
 * clears every queued task, so requests queued during binding run only after the service field is
 * set.
 */
package app.integrity;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;

import app.compat.FragmentCallback;
import app.playcore.AdStateHolder;
import app.playcore.AppOpenLoadContinuation;
import app.playcore.ServiceLogger;
import app.playcore.ServiceTask;

public final class ServiceConnectTask extends ServiceTask {
    public final int mode;
    public final Object argument;
    public final Object holder;

    public ServiceConnectTask(IntegrityService fragment, TaskCompletionSource completion, Context context) {
        super(completion);
        this.mode = 0;
        this.argument = context;
        this.holder = fragment;
    }

    public ServiceConnectTask(FragmentCallback fragmentCallback, IBinder iBinder) {
        super();
        this.mode = 1;
        this.argument = iBinder;
        this.holder = fragmentCallback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((IntegrityService) holder).playStoreVersion.trySetResult(
                        AppOpenLoadContinuation.getVersionCode((Context) argument));
                return;
            }
            default: {
                FragmentCallback fragmentCallback = (FragmentCallback) holder;
                IInterface service = ((AdStateHolder) fragmentCallback.holder).interfaceFactory.asInterface((IBinder) argument);
                AdStateHolder context = (AdStateHolder) fragmentCallback.holder;
                context.service = service;
                Object[] objArr = new Object[0];
                ServiceLogger logger = context.logger;
                logger.log("linkToDeath", objArr);
                try {
                    // A failed link is only logged; setup continues without death notification.
                    context.service.asBinder().linkToDeath(context.deathRecipient, 0);
                } catch (RemoteException e) {
                    logger.logError(e, "linkToDeath failed");
                }
                context.binding = false;
                // Queued tasks run one after another on the current thread; clear then empties the
                // queue.
                Iterator it = context.pendingTasks.iterator();
                while (it.hasNext()) {
                    ((Runnable) it.next()).run();
                }
                context.pendingTasks.clear();
                return;
            }
        }
    }
}
