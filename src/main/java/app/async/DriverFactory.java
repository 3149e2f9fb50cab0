/*
 * Builds TranslatorDriver instances from a DispatcherFactory sized by the caller, the given
 * loader, and one dispatcher shared by every driver.
 */
package app.async;

import engine.TranslatorDriver;

import dispatch.DispatcherFactory;

public abstract class DriverFactory {
    public static final com.facebook.wWwwU_2 defaultDispatcher = new com.facebook.wWwwU_2(6);

    public static TranslatorDriver create(int coroutineSize, ValueSource loader) {
        // coroutineSize goes only to the new DispatcherFactory and does not affect the shared
        // dispatcher.
        DispatcherFactory dispatcherFactory = new DispatcherFactory(coroutineSize);
        com.facebook.wWwwU_2 dispatcher = DriverFactory.defaultDispatcher;
        return new TranslatorDriver(dispatcherFactory, loader, dispatcher);
    }
}
