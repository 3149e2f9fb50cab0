package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's listener for purchase query results (the SDK is not rebuilt):
 * purchase logging is off, so a result only runs the Runnable among [args].
 */
public class PurchaseQueryHandler implements InvocationHandler {
    public final PurchaseQueryWrapper wrapper;
    public final Object[] args;

    public PurchaseQueryHandler(PurchaseQueryWrapper wrapper, Object[] args) {
        this.wrapper = wrapper;
        this.args = args;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] callArgs) {
        for (Object arg : args) {
            if (arg instanceof Runnable) {
                ((Runnable) arg).run();
            }
        }
        return null;
    }
}
