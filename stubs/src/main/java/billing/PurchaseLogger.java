package billing;

/** Stand-in for the Facebook SDK's in-app purchase logger (the SDK is not rebuilt). */
public class PurchaseLogger {
}
