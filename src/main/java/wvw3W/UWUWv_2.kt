package wvw3W

/** The party a load was made for; the ad callbacks only log its identity. */
interface UWUWv_2
