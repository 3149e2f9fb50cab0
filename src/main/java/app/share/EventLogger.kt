package app.share

import androidx.core.graphics.PathParser

object EventLogger {
    /** How many times the reader was left; every third time a confirmation is shown (ActivityCallback). */
    @JvmStatic
    var count = 0

    /** The nodes of an SVG path string (hands on to AndroidX's PathParser). */
    @JvmStatic
    fun parse(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)
}
