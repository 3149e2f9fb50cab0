package app.restart

import app.model.RegionSet
import app.util.SharedHelpers

class RecognizedText (
    val textBlock : RegionSet,
    val source : String,
    val confidence : Float,
) {

    /** The recognized block (read under this name by RegionEraser). */
    val regionSet: RegionSet get() = textBlock

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is RecognizedText) {
            return false
        } else {
            if (this.textBlock != other.textBlock) {
                return false
            } else if (this.source != other.source) {
                return false
            } else {
                return this.confidence.compareTo(other.confidence) == 0
            }
        }
    }

    override fun hashCode(): Int {
        var result = this.textBlock.hashCode()
        result = SharedHelpers.hashCombine(result * 31, 31, this.source)
        return result + this.confidence.hashCode()
    }

    override fun toString(): String {
        return "Longigrat(textBlock=" + this.textBlock + ", source=" + this.source + ", confidence=" + this.confidence + ")"
    }
}
