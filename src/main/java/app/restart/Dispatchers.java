package app.restart;

import app.dispatch.SwitchAction;

import app.core.LazyFactory;
import app.core.LazyValue;

public abstract class Dispatchers {
    public static final LazyValue dispatcher$delegate;
    public static final DispatcherHelper helper;
    
    static {
        dispatcher$delegate = LazyFactory.lazy(new SwitchAction(13));
        helper = new DispatcherHelper();
    }
}
