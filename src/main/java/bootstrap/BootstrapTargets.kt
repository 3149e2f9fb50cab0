/*
 * Declares internal extension members that give the bootstrap code short, uniform names for fields
 * and methods of adapters, activities, a binding and the title bar. Each extension reads or calls
 * straight through and holds no state. Its result is therefore whatever the underlying member
 * holds or returns at the moment of the call.
 */
package bootstrap

import android.view.input.ContentInfo2
import app.libversion.ModelDownloadAdapter
import app.media.PageThumbnailAdapter
import app.ui.binding.LinearRecyclerBinding
import dordano.autheuak.sinnar.crisceden.Wildlamwor
import dordano.autheuak.sinnar.outenien.AppodullActivity
import dordano.autheuak.sinnar.outenien.ContndencActivity
import languages.LocaleAdapter

// The members CrashlyticsBootstrap's cases read on their targets, under the names it uses.

/** The object a holder holds. */
internal val ModelDownloadAdapter.value: Any? get() = target

/** The platform object behind committed content. */
internal fun ContentInfo2.unwrap(): Any? = underlyingObject

/** Told the number of selected pages (the split screen's toolbar). */
internal val PageThumbnailAdapter.onSelectionChanged get() = pageSelector

/**
 * Returns the page numbers selected at the moment of the call.
 */
internal fun PageThumbnailAdapter.selectedItems(): List<Int> = getSelectedPageNumbers()

internal fun AppodullActivity.optionsAdapter(): LocaleAdapter = adapter

internal fun ContndencActivity.optionsAdapter(): LocaleAdapter = adapter

/**
 * Passes position on unchanged to setSelectedPosition.
 */
internal fun LocaleAdapter.selectPosition(position: Int) = setSelectedPosition(position)

/** When the language screen was opened (ms). */
internal val AppodullActivity.openedAt get() = timeValue

/** The row of the language in use when the screen opened. */
internal val ContndencActivity.initialPosition get() = selectedIndex

internal fun ContndencActivity.binding(): LinearRecyclerBinding = binding

/** The header whose action button applies the language. */
internal val LinearRecyclerBinding.actionView: Wildlamwor get() = headerView

/**
 * activate shows the title bar's action button, and deactivate below hides it.
 */
internal fun Wildlamwor.activate() = showActionButton()

internal fun Wildlamwor.deactivate() = hideActionButton()
