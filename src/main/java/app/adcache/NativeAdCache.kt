/*
 * Keeps an insertion-ordered set of sessions, guarded by locking on the set itself; remove reports
 * whether the session was present.
 */
package app.adcache

/** The ad sessions whose loaded native ad is kept for reuse; a session whose ad is destroyed leaves it. */
object NativeAdCache {
    private val sessions = LinkedHashSet<Any>()

    @JvmStatic
    fun remove(session: Any): Boolean = synchronized(sessions) { sessions.remove(session) }
}
