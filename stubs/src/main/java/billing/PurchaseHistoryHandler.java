package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's listener for purchase history results (the SDK is not rebuilt):
 * purchase logging is off, so a result only runs [onDone].
 */
public class PurchaseHistoryHandler implements InvocationHandler {
    public final PurchaseHistoryWrapper wrapper;
    public final ProductType type;
    public final Runnable onDone;

    public PurchaseHistoryHandler(PurchaseHistoryWrapper wrapper, ProductType type, Runnable onDone) {
        this.wrapper = wrapper;
        this.type = type;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        onDone.run();
        return null;
    }
}
