/*
 * Each property reads a member of its receiver, so these names are only views; selectedKeys
 * returns the adapter's own list, not a copy. selectedItems is the one that computes: it sorts a
 * copy of the positions, drops those beyond items and builds a new list, so positions [3, 0, 9]
 * over five items yield items 0 then 3.
 */
package app.clicks

import app.files.DownloadedFile
import app.gallery.ImageGridAdapter
import app.media.PageThumbnailAdapter
import dordano.autheuak.sinnar.outenien.AppodullActivity
import languages.LocaleAdapter

// The members DebounceClickListener's cases read on their targets, under the names it uses.

/** The split screen's selected pages. */
internal val PageThumbnailAdapter.selectedPageNumbers: List<Int> get() = getSelectedPageNumbers()

/** Told the number of selected pages. */
internal val PageThumbnailAdapter.onItemsLoaded get() = pageSelector

/** The first-run language list. */
internal val AppodullActivity.localeOptions: LocaleAdapter get() = adapter

/**
 * The cast is unchecked, so a non-Number value fails only when it is read.
 */
@Suppress("UNCHECKED_CAST")
internal val AppodullActivity.sliderListener: Lazy<Number> get() = ratioValue as Lazy<Number>

internal val AppodullActivity.editText: Lazy<Any?> get() = nameValue

/** The merge screen's selected files, in list order. */
internal val ImageGridAdapter.selectedItems: ArrayList<DownloadedFile>
    get() = ArrayList(selectedPositions.sorted().mapNotNull { items.getOrNull(it) as DownloadedFile? })

/** The positions of the selected files. */
internal val ImageGridAdapter.selectedKeys: MutableList<Int> get() = selectedPositions
