/*
 * Keeps only the downloaded files that MuPDF can open and returns them sorted. Each file is
 * checked in its own async job, and each job records a success in a shared list.
 */
package app.pdf.viewmodel

import android.app.Application
import app.media.SortComparator as SelectorComparator
import coroutines.CoroutineLauncher
import app.files.DownloadedFile
import app.dispatch.MultiComparator as KeySelector
import com.facebook.appevents.wv33v_2
import com.pdf.pro.MuPDFCore
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadAllPages(
    pageRequests: List<DownloadedFile>,
    viewModel: PdfViewModel,
): List<DownloadedFile>? {
    val resultList: MutableList<DownloadedFile> = ArrayList()
    val scope4 = wv33v_2.vvwwU(5, 6, null)

    val loadJobs =
        pageRequests.map { file ->
            CoroutineLauncher.launchAsync(this, null, {
                val pageNum = file.modifiedAt.toInt()
                // Each job calls acquire before its open attempt and release after it.
                scope4.acquire()
                // Only files that MuPDF can open are kept.
                val core = runCatching { MuPDFCore(viewModel.getApplication<Application>(), file.path) }.getOrNull()
                if (core != null) {
                    resultList.add(file)
                }
                // The core is closed right after the check, so only the file is kept, not an open
                // document.
                core?.onDestroy()
                scope4.release()
            }, 3)
        }
    // Waits for every job so that the list is complete before it is sorted.
    loadJobs.forEach { it.await() }

    val keySelector = KeySelector(25)
    val sorted = resultList.sortedWith(SelectorComparator(keySelector, 5))
    return sorted
}
