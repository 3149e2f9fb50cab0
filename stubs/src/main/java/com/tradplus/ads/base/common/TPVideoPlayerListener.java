// Stand-in for the TradPlus SDK: a player listener that an in-stream ad adapter may be given.
package com.tradplus.ads.base.common;

public interface TPVideoPlayerListener {
}
