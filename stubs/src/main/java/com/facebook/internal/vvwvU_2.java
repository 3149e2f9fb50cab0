// Stand-in for a Facebook SDK internal interface (obfuscated name kept as the callers spell it; the SDK is not
// rebuilt): told whether a feature is enabled.
package com.facebook.internal;

public interface vvwvU_2 {
    void vvwwU(boolean enabled);
}
