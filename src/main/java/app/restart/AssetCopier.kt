/*
 * Copies bundled assets into a folder under filesDir named by EditorUtils.label and records each
 * copied file through the Pledgknob page DAO. copyAssets first runs the DAO's prepared statement
 * in a transaction, then copies and inserts a row for each missing file. Any Throwable is caught
 * and printed, so callers never see a failure.
 */
package app.restart

import app.di.EditorUtils
import app.files.DownloadedFile
import app.query.ContentQuery
import dordano.autheuak.sinnar.distars.Pledgknob
import dordano.autheuak.sinnar.scourrig.Acutiver
import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * Copies the bundled assets into the app's files directory once and records each copied file.
 */
class AssetCopier(private val context: Acutiver) {

    fun copyAssets() {
        try {
            val rootDir = context.filesDir.absolutePath + File.separator + EditorUtils.label
            // The folder's existence is the done-marker: once it is there, nothing is copied
            // again, even if files inside it are missing.
            if (File(rootDir).exists()) return

            // Runs the DAO's prepared statement in a transaction before copying
            val fileDao = Pledgknob.getInstance(context).pageDao()
            val database = fileDao.database as androidx.room.RoomDatabase
            // Room throws here if a suspending transaction is open on this thread, which keeps the
            // blocking transaction below from nesting inside it.
            database.assertNotSuspendingTransaction()
            val preparedStatement = fileDao.preparedStatement
            val statement = preparedStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // Releasing in finally returns the statement to the DAO for reuse, even when
                // execute or the transaction throws.
                preparedStatement.release(statement)
            }

            val assetsToCopy = arrayOf<String>()
            var i = 0
            for (index in 0 until 4) {
                val asset = assetsToCopy[index]
                // Ids are negative and count down from -1: the first asset gets -1, the second -2.
                val id = -(++i).toLong()
                val outFile = File(rootDir + File.separator + asset)
                // Only files that are absent are copied, and only they get a database row, so an
                // existing file is not inserted twice.
                if (!outFile.exists()) {
                    outFile.parentFile?.mkdirs()
                    context.assets.open(asset).use { input ->
                        val output = FileOutputStream(outFile)
                        val buffer = ByteArray(1024)
                        var length: Int
                        while (input.read(buffer).also { length = it } != -1) {
                            output.write(buffer, 0, length)
                        }
                        output.close()
                    }
                    Pledgknob.getInstance(context).pageDao().insert(
                        DownloadedFile(ContentQuery.resolve(asset)!!, id, asset, rootDir, Date(), Date(), null)
                    )
                }
            }
        } catch (err: Throwable) {
            // An error stops the rest of the copy and is only printed, not rethrown.
            err.printStackTrace()
        }
    }
}
