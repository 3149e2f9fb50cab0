package app.dispatch

/** Confirmation of a dialog shown by [fragment]; [kind] 0 asks for storage access once confirmed. */
class FragmentDialogCallback(val fragment: FileBrowserFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        FileBrowserFragment.requestStorageAccess(fragment)
    }
}
