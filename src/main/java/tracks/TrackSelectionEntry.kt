package tracks

import player.TrackGroupArray

/** One selectable track group: group [groupIndex] of [trackGroups] of renderer [rendererIndex]. */
class TrackSelectionEntry(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroups: TrackGroupArray,
    @JvmField val groupIndex: Int,
    @JvmField val source: TrackSource,
    @JvmField val allowAdaptive: Int,
)
