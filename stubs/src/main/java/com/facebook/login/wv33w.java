package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

/** Stand-in for the Facebook SDK's platform service client (obfuscated name kept; the SDK is not rebuilt): the
 * members the project's handler reads; it is never bound, so no reply comes. */
public class wv33w implements ServiceConnection {
    /** The reply message code. */
    public int vUUvW;
    /** The context the client binds from. */
    public Context wWwvv;

    /** Receives the reply (null on error). */
    public void wWwvv(Bundle result) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
