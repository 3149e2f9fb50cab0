package billing;

import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's purchase history query over the Play billing client, found by
 * reflection (the SDK is not rebuilt). Without the billing library nothing is found.
 */
public class PurchaseHistoryWrapper {
    public Class<?> listenerClass;
    public Class<?> clientClass;
    public Method queryMethod;
    public Object billingClient;
}
