/*
 * Names the AndroidX insets class here; platformInsets returns the same object.
 */
package insets

typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat

/** The insets themselves, read by type mask. */
val WindowInsetsCompat.platformInsets: WindowInsetsCompat get() = this
