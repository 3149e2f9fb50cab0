/*
 * Base for font receivers; each subclass decides what to do with the loaded Typeface.
 */
package app.util

import android.graphics.Typeface

/** Receives a font once it has been loaded; [applyTypeface] gets null when loading failed. */
abstract class ByteStringReader {
    abstract fun applyTypeface(typeface: Typeface?)
}
