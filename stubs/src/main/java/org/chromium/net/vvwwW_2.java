// Stand-in for an interface of the Chromium network stack that an ad SDK ships (obfuscated name kept as the
// callers spell it; the SDK is not rebuilt): only its type is used.
package org.chromium.net;

public interface vvwwW_2 {
}
