// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): a type adapter of the SDK's JSON writer.
package com.google.ads.interactivemedia.v3.internal;

public class zzoz {
}
