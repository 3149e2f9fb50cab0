/*
 * Forwards any exception that escapes a thread to NamedThreadFactory.reportUncaughtError for
 * logging.
 */
package org.tellevo.ads.common.internal;

public final class UncaughtErrorHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        NamedThreadFactory.reportUncaughtError(t, e);
    }
}
