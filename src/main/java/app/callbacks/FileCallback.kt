package app.callbacks

import java.io.File

/**
 * What happens to [file] when the name dialog for it is cancelled: kind 1 (the scanned document waiting for a
 * name) deletes it.
 */
class FileCallback(private val file: File, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> file.delete()
        }
    }
}
