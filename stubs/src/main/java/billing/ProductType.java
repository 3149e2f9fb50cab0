package billing;

/** Stand-in for the Facebook SDK's in-app purchase product types (the SDK is not rebuilt). */
public enum ProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String typeName;

    ProductType(String typeName) {
        this.typeName = typeName;
    }
}
