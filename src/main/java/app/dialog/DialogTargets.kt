/*
 * Read-only extension properties over BeamditioDialog's count and record id getters.
 */
package app.dialog

// BeamditioDialog's arguments under the property names its click listener reads them by.

internal val BeamditioDialog.count: Int get() = getCount()

internal val BeamditioDialog.recordId: Long get() = getRecordId()
