package app.dialog

/** A holder of keyed entries that can be copied out as a map. */
interface BaseDialogFragment {
    val entries: Map<Any?, Any?>
}
