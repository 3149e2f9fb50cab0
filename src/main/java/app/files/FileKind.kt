/*
 * Three states; CACHED and FOLDER are the QUEUED and DONE objects themselves, so values() has
 * three entries and CACHED.name is "QUEUED".
 */
package app.files

/**
 * The state of a conversion record: still converting, finished (its result can be opened),
 * or failed. CACHED names a record still marked converting; FOLDER one whose result exists.
 */
enum class FileKind {
    QUEUED,
    DONE,
    FAILED;

    companion object {
        @JvmField
        val CACHED = QUEUED
        @JvmField
        val FOLDER = DONE
    }
}
