/*
 * Supplies the host application's package name as a function. Each call asks the Application for
 * its package name inside a try block, wraps any Throwable as a Kotlin Result failure, and returns
 * null for a failure instead of throwing.
 */
package app.adapter;

import app.dispatch.AnalyticsViewModel;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import kotlin.Result.Failure;
import result.Logger;
import result.Logger2;

public final class PackageNameProvider implements Function0 {
    public final int kind;
    public final Application app;

    /**
     * The view model argument is not kept. Only the application and the kind are stored.
     */
    public PackageNameProvider(AnalyticsViewModel viewModel, Application application, int i) {
        this.kind = i;
        this.app = application;
    }

    @Override
    public final Object invoke() {
        String packageName = null;
        Application application = this.app;
        // Both branches run the same steps, so kind does not change the value returned.
        switch (this.kind) {
            case 0:
                Object result;
                try {
                    Logger logger = Logger2.logger;
                    result = application.getPackageName();
                } catch (Throwable th) {
                    Logger logger = Logger2.logger;
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Only a successful result is cast to String. A failure leaves packageName null.
                if (!(result instanceof Failure)) {
                    packageName = (String) result;
                }
                return packageName;

            default:
                Object result2;
                try {
                    Logger logger2 = Logger2.logger;
                    result2 = application.getPackageName();
                } catch (Throwable th) {
                    Logger logger2 = Logger2.logger;
                    result2 = kotlin.ResultKt.createFailure(th);
                }
                if (!(result2 instanceof Failure)) {
                    packageName = (String) result2;
                }
                return packageName;
        }
    }
}
