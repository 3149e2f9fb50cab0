/*
 * Static helpers: count is a view onto ShareCounter's counter, so both names share one value, and
 * parse turns SVG path data into PathParser nodes.
 */
package app.share

import androidx.core.graphics.PathParser

object EventLogger {
    /** How many times a reader was left; every third time a confirmation is shown (ActivityCallback): ShareCounter's count. */
    @JvmStatic
    var count: Int
        get() = ShareCounter.count
        set(value) { ShareCounter.count = value }

    /** The nodes of an SVG path string (hands on to AndroidX's PathParser). */
    @JvmStatic
    fun parse(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)
}
