/*
 * A ComponentProvider that hands out the context given at construction; get returns that same
 * object on every call.
 */
package app.inject;

import android.content.Context;

import app.playcore.ComponentProvider;

/** Provides the application context to the integrity client's components. */
public final class ContextModule implements ComponentProvider {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
