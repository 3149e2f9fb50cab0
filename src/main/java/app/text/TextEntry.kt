package app.text

/** A piece of text taken from a string. */
class TextEntry(val value: String) {
    /** Readies the entry for use; the text needs nothing more. */
    fun prepare(): TextEntry = this
}
