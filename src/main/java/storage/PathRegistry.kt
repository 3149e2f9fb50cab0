package storage

import java.util.Collections

// The paths of the files that the app has written in this run.
object PathRegistry {
    private val paths: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmStatic
    fun add(path: String) {
        paths.add(path)
    }
}
