// Stand-in for an AppLovin SDK internal class (obfuscated name kept as the callers spell it; the SDK is not
// rebuilt): only its type is used.
package com.applovin.impl.sdk.ad;

public class vvwvv_2 {
}
