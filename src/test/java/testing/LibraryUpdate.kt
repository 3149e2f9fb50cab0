/*
 * Test helper that swaps in a default uncaught-exception handler while an action runs, collects
 * what other threads throw, and checks the stack frames for the library update path.
 */
package testing

import org.junit.Assert.assertTrue

/**
 * Runs [action] and checks that it stored a file through the library's update (RefreshLibraryAction ->
 * PageDao.update), which stops on another thread at its hidden SQL: the failure it reports shows which store ran.
 */
fun assertStoredThroughLibraryUpdate(action: () -> Unit) {
    // Exceptions arrive from other threads, so the list is one that is safe to add to from any
    // thread.
    val failures = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
    try {
        action()
        val frames = { failures.flatMap { it.stackTrace.toList() } }
        // Polls up to 50 times at 100 ms, about 5 s, for a trace through RefreshLibraryAction.
        // Both frames are then asserted, so a trace without PageDao.update still fails.
        for (i in 0 until 50) {
            if (frames().any { it.className.endsWith("RefreshLibraryAction") }) break
            Thread.sleep(100)
        }
        assertTrue(frames().any { it.className.endsWith("RefreshLibraryAction") })
        assertTrue(frames().any { it.className.endsWith("PageDao") && it.methodName == "update" })
    } finally {
        // The previous handler is restored even when the action or an assertion throws, so later
        // tests' thread errors are not swallowed here.
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
}
