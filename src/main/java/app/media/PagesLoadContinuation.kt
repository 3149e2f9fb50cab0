/*
 * Returns a block that, when run in a CoroutineScope, starts one OpenDocumentContinuation per
 * item, all sharing a limiter and one results list. It awaits every job and returns the results
 * sorted.
 */
package app.media

import app.dispatch.MultiComparator
import app.media.SortComparator as KeyComparator
import app.files.DownloadedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun loadPages(
    items: List<DownloadedFile>,
    viewModel: ReaderViewModel
): suspend CoroutineScope.() -> List<Any?> = {
    val results = ArrayList<Any?>()
    val limiter = com.facebook.appevents.wv33v_2.vvwwU(5, 6, null)
    val jobs = ArrayList<Deferred<*>>()
    for (item in items) {
        jobs.add(async(block = OpenDocumentContinuation(limiter, item, viewModel, results, null)))
    }

    // Wait for every item before sorting the collected results.
    for (job in jobs) {
        // An exception from any job is rethrown here, so the sort is skipped.
        job.await()
    }
    results.sortedWith(KeyComparator(MultiComparator(13), 0))
}
