// Stand-in for TradPlus's offer wall view (the SDK is not rebuilt): the offer wall it shows (tpOfferwall; none).
package com.tradplus.meditaiton.uidview;

public class OfferWallView {
    public Object tpOfferwall;
}
