package listeners

import com.tradplus.ads.open.LoadAdEveryLayerListener

/** Follows a TradPlus load layer by layer ([kind] names the ad slot); it takes no action on the steps. */
class AllAdLoadListener(val kind: Int) : LoadAdEveryLayerListener
