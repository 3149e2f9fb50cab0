// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): the configuration a request is sent with.
package com.google.ads.interactivemedia.v3.internal;

public class zztx {
}
