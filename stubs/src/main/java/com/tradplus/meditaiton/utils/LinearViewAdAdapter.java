// Stand-in for the TradPlus mediation test tool (not rebuilt): the list of networks; only its click listener type is used.
package com.tradplus.meditaiton.utils;

public class LinearViewAdAdapter {
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
