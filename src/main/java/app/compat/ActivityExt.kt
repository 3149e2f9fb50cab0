/*
 * Pass-throughs for the launch code: a Bundle parcelable read is handed to AppUtils, and
 * resolveItem takes the first of the DAO's stored files, which is null when getAll returns an
 * empty list.
 */
package app.compat

import android.os.Bundle
import app.db.binding.PageDao
import app.files.DownloadedFile
import app.translate.inference.AppUtils

/** Small helpers of the launch code. */
object ActivityExt {
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? = AppUtils.getParcelableCompat(bundle, key, clazz)

    /** The first stored file, or null when there is none (as LoadFirstFileAction picks it). */
    @JvmStatic
    fun resolveItem(dao: PageDao): DownloadedFile? = dao.getAll().firstOrNull()
}
