/*
 * Forwards bundleOf to bundles.BundleBuilder and holds the settings counts as mutable static state
 * that other code writes and reads.
 */
package bundle

import android.os.Bundle
import app.settings.TripleCounts

/**
 * Makes Bundles from key-value pairs (as bundles.BundleBuilder), and keeps the last counts the
 * remote settings sent.
 */
object BundleBuilder {
    /**
     * Stays null until counts are stored.
     */
    @JvmField
    var counts: TripleCounts? = null

    /** The second and third of the last counts whose first was 2. */
    @JvmStatic
    var second: Int = 0
    @JvmStatic
    var third: Int = 0

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = bundles.BundleBuilder.bundleOf(*pairs)
}
