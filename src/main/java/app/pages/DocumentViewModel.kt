package app.pages

import U3UWU.wv33v_2
import U3vw3.wWwvU_2
import U3vw3.wv33w
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.files.DownloadedFile
import app.ui.click.ConfigValueSupplier
import com.pdf.pro.MuPDFCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import java.io.File
import java.io.IOException
import java.util.Collections

class DocumentViewModel(application: Application) : AndroidViewModel(application) {

    init {
        lazy(ConfigValueSupplier(13))
    }

    val pages = lazy(ConfigValueSupplier(14))

    val progress = lazy(ConfigValueSupplier(15))

    val status = lazy(ConfigValueSupplier(16))

    companion object {

        // Protects the document with the given password as both owner and user password, then saves it to the file.
        @JvmStatic
        @Throws(IOException::class)
        fun encryptAndSave(document: WU33v.wWwvv_2, password: String, file: File) {
            val permissions = U3vw3.wWwvv_2()
            val policy = U3vw3.wWwvU_2()
            policy.vvwwW = password
            policy.vvwwU = password
            policy.vvwvv = permissions
            policy.wWwvv = 128.toShort()
            if (document.wvvWU) {
                document.wvvWU = false
            }
            val trailer = document.vWWvW.vWw3W
            if (trailer == null || trailer.vwwUU(wv33v_2.wUU3U) !is U3UWU.vvwwU_2) {
                document.vWw3U = U3vw3.vvwwU_2()
            }
            val handlerClass = wv33w.vvwwW.vvwvv.get(wWwvU_2::class.java) as Class<*>?
            val handler = if (handlerClass == null) {
                null
            } else {
                wv33w.wWwvv(handlerClass, arrayOf<Class<*>>(wWwvU_2::class.java), arrayOf<Any>(policy))
            }
            if (handler == null) {
                throw IOException("No security handler for policy $policy")
            }
            document.vvwvv().vWw3U = handler
            document.vUUvW(file)
        }

        @JvmStatic
        suspend fun openAllDocuments(viewModel: DocumentViewModel, scope: CoroutineScope, activity: TranstalActivity, list: java.util.ArrayList<DownloadedFile>): MutableList<DownloadedFile> {
            val openable = Collections.synchronizedList(ArrayList<DownloadedFile>())
            val loader = com.facebook.appevents.wv33v_2.vvwwU(5, 6, null)
            val jobs = list.map { file ->
                scope.async {
                    loader.wWwwU(file.modifiedAt.toInt())
                    var core: MuPDFCore? = null
                    try {
                        core = MuPDFCore(activity, file.path)
                    } catch (e: Throwable) {
                        // a file that cannot be opened is skipped
                    }
                    if (core != null && !core.needsPassword()) {
                        openable.add(file)
                    }
                    loader.vWw3U()
                }
            }
            jobs.forEach { it.await() }
            return openable
        }
    }
}
