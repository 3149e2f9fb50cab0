package tracks

/** What the selectable track groups come from. */
interface TrackSource
