// Stand-in for the TradPlus SDK: a video player that the app may hand to an in-stream ad adapter.
package com.tradplus.ads.base.common;

public interface TPVideoAdPlayer {
}
