package billing;

/** Stand-in for the Facebook SDK's billing library version marker (the SDK is not rebuilt). */
public class BillingVersion {
}
