/*
 * Declares how one renderer's track groups become a SelectionResult, given the renderer index, its
 * groups and an int array.
 */
package tracks

import app.collect.SelectionResult
import player.TrackGroupArray

/** Lists the selectable track groups of one renderer. */
interface TrackGroupBuilder {
    fun buildTrackGroups(rendererIndex: Int, trackGroups: TrackGroupArray, allowAdaptiveSelections: IntArray): SelectionResult
}
