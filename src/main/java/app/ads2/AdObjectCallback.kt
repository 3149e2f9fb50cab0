package app.ads2

/** Told the ad once a pending load delivers it (kind 0 TradPlus, 1 AdMob native): ItemsFragment keeps it on the session and runs the waiting action. */
typealias AdObjectCallback = ItemsFragment
