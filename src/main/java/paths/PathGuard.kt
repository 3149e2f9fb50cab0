/*
 * verify either returns or throws.
 */
package paths

import java.io.File

/** Checks paths that files are about to be written to. */
object PathGuard {
    /** Throws SecurityException when [path] climbs out of its folder through "..". */
    @JvmStatic
    fun verify(path: String) {
        // E.g. "a/../b" normalizes to "b" and contains "..", so it throws; "../x" stays "../x" but
        // starts with "..", so it throws too.
        if ((File(path).toPath().normalize().toString() != File(path).toPath().toString() && path.contains("..")) ||
            File(path).toPath().normalize().startsWith("..")) {
            throw SecurityException("Path escapes its folder: $path")
        }
    }
}
