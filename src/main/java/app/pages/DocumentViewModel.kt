/*
 * Android view model exposing three lazily created fields, plus two static PDF helpers.
 * encryptAndSave puts a password on an open PDFBox document and writes it to a file; the copy
 * coroutine calls it. openAllDocuments test-opens every file concurrently in the given scope with
 * MuPDFCore and returns those that open without a password.
 */
package app.pages

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.files.DownloadedFile
import app.ui.click.ConfigValueSupplier
import result.LazyFactory
import com.pdf.pro.MuPDFCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import java.io.File
import org.apache.pdfbox.cos.COSDictionary
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.PDEncryption
import org.apache.pdfbox.pdmodel.encryption.SecurityHandlerFactory
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.IOException
import java.util.Collections

class DocumentViewModel(application: Application) : AndroidViewModel(application) {

    init {
        lazy(ConfigValueSupplier(13))
    }

    @JvmField
    val pages = LazyFactory.create(ConfigValueSupplier(14))

    @JvmField
    val progress = LazyFactory.create(ConfigValueSupplier(15))

    @JvmField
    val status = LazyFactory.create(ConfigValueSupplier(16))

    companion object {

        // Protects the document with the given password as both owner and user password, then saves it to the file.
        @JvmStatic
        @Throws(IOException::class)
        fun encryptAndSave(pdf: PDDocument, password: String, file: File) {
            val permissions = AccessPermission()
            val policy = StandardProtectionPolicy(password, password, permissions)
            policy.encryptionKeyLength = 128
            // When set, this flag makes save drop all encryption, so it is cleared before the
            // handler is attached.
            if (pdf.isAllSecurityToBeRemoved) {
                pdf.isAllSecurityToBeRemoved = false
            }
            val trailer = pdf.document.trailer
            // A fresh encryption dictionary is created when the trailer has none, so
            // pdf.encryption below has an object to take the handler.
            if (trailer == null || trailer.getDictionaryObject(COSName.ENCRYPT) !is COSDictionary) {
                pdf.setEncryptionDictionary(PDEncryption())
            }
            val handler = SecurityHandlerFactory.INSTANCE.newSecurityHandlerForPolicy(policy)
            // The factory returns null when no handler matches the policy type; the caller sees
            // that as an IOException.
            if (handler == null) {
                throw IOException("No security handler for policy $policy")
            }
            pdf.encryption.securityHandler = handler
            pdf.save(file)
        }

        @JvmStatic
        suspend fun openAllDocuments(viewModel: DocumentViewModel, scope: CoroutineScope, activity: TranstalActivity, list: java.util.ArrayList<DownloadedFile>): MutableList<DownloadedFile> {
            // Tasks may add concurrently, so the list is synchronized; its order follows
            // completion, not the input list.
            val openable = Collections.synchronizedList(ArrayList<DownloadedFile>())
            val loader = com.facebook.appevents.wv33v_2.vvwwU(5, 6, null)
            val jobs = list.map { file ->
                scope.async {
                    // Every task calls acquire before opening and release after; the catch below
                    // keeps a failed open from skipping release.
                    loader.acquire()
                    var core: MuPDFCore? = null
                    try {
                        core = MuPDFCore(activity, file.path)
                    } catch (e: Throwable) {
                        // a file that cannot be opened is skipped
                    }
                    // A file that threw, or that needs a password, is left out of the result.
                    if (core != null && !core.needsPassword()) {
                        openable.add(file)
                    }
                    // The core serves only as a probe and is destroyed straight after the check.
                    core?.onDestroy()
                    loader.release()
                }
            }
            // Waiting on every task makes the returned list complete.
            jobs.forEach { it.await() }
            return openable
        }
    }
}
