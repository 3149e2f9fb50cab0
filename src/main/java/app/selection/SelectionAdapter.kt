package app.selection

import android.content.Context
import app.mapping.EmptyValueFactory

/** The list adapter of a screen whose items can be clicked and acted on (DeviceInfoSupplier(13) makes it). */
typealias SelectionAdapter = EmptyValueFactory

/** Readies the adapter for the screen of [context]; the adapter's own setup step. */
fun SelectionAdapter.attach(context: Context) = setup(context)
