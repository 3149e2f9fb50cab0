package billing;

/**
 * Stand-in for the Facebook SDK's wrapper of the Play billing client (the SDK is not rebuilt):
 * there is no billing client, so a query finds nothing and only runs [onDone].
 */
public class BillingWrapper {
    public void queryPurchases(ProductType type, Runnable onDone) {
        onDone.run();
    }
}
