/*
 * Four constants with no data; DEFAULT is the same object as AUDIO, so storing or comparing
 * DEFAULT by name gives "AUDIO".
 */
package app.files

/**
 * The order the document lists are sorted in, picked in the sort dialog (its four options, in
 * order: newest first, oldest first, smallest first, largest first) and kept in the preferences by name.
 */
enum class FileCategory {
    AUDIO,
    IMAGES,
    DOCUMENTS,
    VIDEOS;

    companion object {
        /** The order used until one is picked: the dialog's first option. */
        @JvmField
        val DEFAULT = AUDIO
    }
}
