/*
 * Provider that builds one of two integrity service objects depending on kind. Kind 0 gives a
 * BannerFetchCoroutine and any other value gives an IntegrityService. Each call to get creates a
 * new instance with the application context and a ServiceLogger taken from the lazy provider.
 */
package app.integrity;

import android.content.Context;

import app.inject.ContextModule;
import app.playcore.ComponentProvider;
import app.playcore.LazyProvider;
import app.playcore.ServiceLogger;

public final class IntegrityComponentFactory implements ComponentProvider {
    public final ContextModule context;
    public final LazyProvider serviceProvider;
    public final int kind;

    public IntegrityComponentFactory(ContextModule context, LazyProvider service, com.facebook.wWwwU_2 fbCallback, int kind) {
        this.kind = kind;
        this.context = context;
        this.serviceProvider = service;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context appContext = this.context.context;
                ServiceLogger logger = (ServiceLogger) this.serviceProvider.get();
                // A fresh object with the fixed argument 21 is built on every call.
                final com.facebook.wWwwU_2 fbCallback = new com.facebook.wWwwU_2(21);
                return new BannerFetchCoroutine(appContext, logger, fbCallback);
            }
            // Every non-zero kind lands here, not only 1.
            default: {
                Context appContext = this.context.context;
                ServiceLogger logger = (ServiceLogger) this.serviceProvider.get();
                final com.facebook.vUwww_2 rewardAdExtraListener = new com.facebook.vUwww_2(21);
                return new IntegrityService(appContext, logger, rewardAdExtraListener);
            }
        }
    }
}
