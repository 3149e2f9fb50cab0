// Stand-in for the TradPlus SDK's ad info bean (com.tradplus.ads.base.bean.TPAdInfo): what a
// loaded ad reports about itself. The stand-in ads never fill, so it is only ever read, never filled in.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceName;
    public String adNetworkId;
    public String ecpm;
    public String ecpmPrecision;
    public String format;
    public String placementAdType;

    public TPAdInfo() {
    }
}
