// Stand-in for the Facebook SDK's app event request fields (renamed; the SDK is not rebuilt): the one the app names.
package capi;

public enum FieldKind {
    USER_DATA("ud");

    public final String key;

    FieldKind(String key) {
        this.key = key;
    }
}
