/*
 * Both functions pick a notification's icons, title and text from resource ids and build a
 * NotificationContent with them.
 */
package contents

import app.files.AdFormat
import app.launch.NotificationContent
import result.IconSet

/** A notification with [icons] and one (title, text) pair taken at random from [texts]. */
fun contentFromTexts(icons: IconSet, texts: Map<Int, Int>): NotificationContent {
    // Each entry's key becomes the title and its value the text. An empty map makes random() throw
    // NoSuchElementException.
    val (title, text) = texts.entries.random()
    return NotificationContent(icons, title, text)
}

/**
 * A notification with [textRes] as its text, and the icons and title that go with [format]: the
 * pair at the format's ordinal, or one at random when there is no format or no pair for it.
 */
fun contentFromIcons(format: AdFormat?, textRes: Int, vararg byFormat: Pair<IconSet, Int>): NotificationContent {
    // An ordinal past the array's end also falls back to random. For example, format ordinal 2
    // with two pairs picks at random. An empty byFormat throws on random().
    val pair = format?.let { byFormat.getOrNull(it.ordinal) } ?: byFormat.random()
    return NotificationContent(pair.first, pair.second, textRes)
}
