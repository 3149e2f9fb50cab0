package billing;

import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's purchase query over the Play billing client, found by
 * reflection (the SDK is not rebuilt). Without the billing library nothing is found.
 */
public class PurchaseQueryWrapper {
    public Class<?> listenerClass;
    public Class<?> clientClass;
    public Method queryMethod;
    public Object billingClient;
    public Class<?> paramsClass;
    public Class<?> paramsBuilderClass;
    public Method newBuilderMethod;
    public Method setProductTypeMethod;
    public Method buildMethod;
}
