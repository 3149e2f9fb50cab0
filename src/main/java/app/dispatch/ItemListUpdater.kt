/*
 * Rebuilds the list published on the view model's refresher from its uiState: null when there is
 * nothing, the sorted root entries when the counter is zero, and otherwise the entries whose size
 * equals the counter.
 */
package app.dispatch

import app.dispatch.MultiComparator as FileComparator

class ItemListUpdater(private val viewModel: MainViewModel) {

    /**
     * Recomputes the visible item list from the view model's state.
     */
    fun update() {
        val flattenedData = viewModel.uiState.value
        val refresher = viewModel.refresher

        if (flattenedData.isNullOrEmpty()) {
            refresher.value = null
        } else {
            val currentCounter = viewModel.counter.value

            // A null counter is not equal to 0L, so it takes the folder branch, where no size
            // matches null and the result is an empty list.
            if (currentCounter == 0L) {
                // Root level: keep items whose size is negative
                var rootNodes = flattenedData.filter { it.size < 0L }
                if (rootNodes.size > 1) {
                    // The sort state is read only when two or more root entries exist, and it must
                    // be set then, or the !! throws.
                    val sortState = viewModel.stateLiveData.value!!
                    rootNodes = when (sortState.ordinal) {
                        0 -> rootNodes.sortedWith(FileComparator(2))
                        1 -> rootNodes.sortedWith(FileComparator(0))
                        2 -> rootNodes.sortedWith(FileComparator(1))
                        3 -> rootNodes.sortedWith(FileComparator(3))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                refresher.value = rootNodes
            } else {
                // Keep items whose size matches the current counter
                val folderItems = flattenedData.filter { it.size == viewModel.counter.value }
                refresher.value = folderItems
            }
        }

        System.nanoTime()
        viewModel.idleMillis
        viewModel.scaleFactor
    }
}
