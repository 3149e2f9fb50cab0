/*
 * Predicate that matches a DownloadedFile whose entityId equals targetId; addCursorRow uses it to
 * drop a found row from the pending-delete list.
 */
package app.dispatch

import app.files.DownloadedFile

class EntityIdFilter(val targetId: Long) : (DownloadedFile) -> Boolean {
    override fun invoke(it: DownloadedFile): Boolean = it.entityId == targetId
}
