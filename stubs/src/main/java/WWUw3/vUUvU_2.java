// Stand-in for a Firebase encoders/sessions internal (obfuscated name kept as the callers spell it; the SDK is not rebuilt): whether an SDK collects data.
package WWUw3;

public enum vUUvU_2 {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED
}
