/*
 * Holds a lazily created dispatcher, built from SwitchAction(13) on first access, and one shared
 * DispatcherHelper.
 */
package app.restart;

import app.dispatch.SwitchAction;

import lazy.LazyFactory;
import lazy.LazyValue;

public abstract class Dispatchers {
    public static final LazyValue dispatcher$delegate;
    public static final DispatcherHelper helper;
    
    static {
        dispatcher$delegate = LazyFactory.lazy(new SwitchAction(13));
        helper = new DispatcherHelper();
    }
}
