/*
 * One constructor argument is exposed as three fields referencing the same object, so any of them
 * reads alike; versions begins as an empty HashSet, holding each equal pair once.
 */
package app.libversion

/**
 * A holder of one object for the classes that take it; [kind] says what it holds. The object is
 * read under the name each caller uses (target, delegate, component). It also keeps the set of
 * library versions that VersionSummary reads.
 */
class ModelDownloadAdapter(target: Any?, @JvmField val kind: Int) {
    @JvmField
    val target: Any? = target
    @JvmField
    val delegate: Any? = target
    @JvmField
    val component: Any? = target

    /** Library name/version pairs registered so far. */
    @JvmField
    val versions: MutableSet<LibraryVersion> = HashSet()
}
