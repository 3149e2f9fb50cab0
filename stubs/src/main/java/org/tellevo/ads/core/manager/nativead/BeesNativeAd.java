// Stand-in for the Tellevo ads SDK's loaded native ad (org.tellevo.ads.core.manager.nativead.BeesNativeAd): the
// type that a native load hands its callback. No ad fills in this build (NativeAdsManager holds none), so
// nothing makes one; no member of it is called.
package org.tellevo.ads.core.manager.nativead;

public class BeesNativeAd {
}
