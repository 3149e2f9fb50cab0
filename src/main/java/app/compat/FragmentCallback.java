/*
 * Handles a bound service's connection: the binder is not used on the connection callback but
 * posted to the holder's handler, whose thread runs ServiceConnectTask with this connection and
 * the binder.
 */
package app.compat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.integrity.ServiceConnectTask;
import app.playcore.AdStateHolder;

/** The connection to a Play Store service: once bound, the binder is handed to [holder] on its thread. */
public final class FragmentCallback implements ServiceConnection {
    /**
     * Must be an AdStateHolder; onServiceConnected casts it and throws ClassCastException
     * otherwise.
     */
    public final Object holder;

    public FragmentCallback(Object holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((AdStateHolder) holder).getHandler().post(new ServiceConnectTask(this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
