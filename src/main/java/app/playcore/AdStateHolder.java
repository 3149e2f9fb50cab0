/*
 * Holds the shared state of a connection to a Play Store service: the logger, the factory that
 * wraps the bound binder, the death recipient, and the handler that tasks run on. A task can run
 * only while service is non-null and binding is false; otherwise it waits in pendingTasks.
 * StatsBinding reads exactly these two fields to decide between running a task and queueing it.
 */
package app.playcore;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection to one of the Play Store's services: tasks wait in [pendingTasks] while it is
 * being bound, and run on its handler once [service] is there.
 */
public final class AdStateHolder {
    /** Turns the bound binder into the service's interface. */
    public interface InterfaceFactory {
        IInterface asInterface(IBinder binder);
    }

    public final ServiceLogger logger;
    public final InterfaceFactory interfaceFactory;
    public final IBinder.DeathRecipient deathRecipient;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public IInterface service;
    public boolean binding;
    private final Handler handler;

    public AdStateHolder(ServiceLogger logger, InterfaceFactory interfaceFactory, IBinder.DeathRecipient deathRecipient,
                         Handler handler) {
        this.logger = logger;
        this.interfaceFactory = interfaceFactory;
        this.deathRecipient = deathRecipient;
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
