/*
 * Holds a notification's icons and text resources; formatIcons is set after construction and stays
 * null until then.
 */
package app.launch

import result.IconSet

/** What a notification shows: its [icons], title and text resources, and icons per document format. */
class NotificationContent(
    val icons: IconSet,
    val titleRes: Int,
    val textRes: Int
) {
    var formatIcons: IconVariants? = null
}
