/*
 * The init block sets the inherited clip and source fields, so they already hold values before any
 * other call on the builder.
 */
package contentinfo

import android.content.ClipData
import viewcompat.LegacyContentInfoBuilder

/** The content builder on API 31 and up, given its clip and source at once. */
class PlatformContentInfoBuilder(clip: ClipData, source: Int) : LegacyContentInfoBuilder() {
    init {
        this.clip = clip
        this.source = source
    }
}
