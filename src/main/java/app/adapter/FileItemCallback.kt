package app.adapter

import app.files.DownloadedFile

/** An action on [file] from a file list page's info dialog: kind 0 opens it, as a click on its row does. */
class FileItemCallback(
    private val kind: Int,
    private val fragment: BaseVmFragment<*>,
    private val file: DownloadedFile,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> ItemClickAction(fragment, file, fragment.requireView(), 1).invoke()
        }
    }
}
