/*
 * Handles activity results for the host, with type choosing the branch. Type 0 gets a picked
 * document Uri, tries to parse a numeric id from its document id, and starts one of two activities
 * with that id or with the Uri. Other types get an ActivityResult, take a scanned document's Uri
 * from its extras, turn it into a file and open the host's dialog on it in a coroutine.
 */
package app.handlers2

import W333.BannerLoadContinuation
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.lifecycleScope
import bundles.BundleBuilder as BundleFactory
import com.google.firebase.messaging.wWww3_2
import kotlin.coroutines.EmptyCoroutineContext
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import androidx.activity.result.ActivityResult as ActionListener
import vUUvW.ByteStringReader
import vWU33.FlagHolder
import StringDecoder.StringDecoder
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart

class PickResultHandler(
    val host: ToolGridActivity,
    val type: Int,
) : ByteStringReader {
    override fun onActivityResult(input: Any?) {
        when (type) {
            0 -> {
                val uri = input as Uri?
                if (uri != null) {
                    // The numeric id is the second part of the document id
                    val mediaId = runCatching {
                        // Any failure here, such as a document id with no second part or a
                        // non-numeric one, yields null instead of throwing.
                        DocumentsContract.getDocumentId(uri)
                            .split(StringDecoder.decode(byteArrayOf()))[1]
                            .toLong()
                    }.getOrNull()

                    // A failure starting either activity is swallowed here.
                    runCatching {
                        // The id-based screen is used only when an id was parsed and the check
                        // passes; otherwise the Uri itself is passed on.
                        if (mediaId != null && wWww3_2.wU33w(host.requireContext(), StringDecoder.decode(byteArrayOf()))) {
                            val context = host.requireContext()
                            val intent = Intent(context, ExpanlinActivity::class.java)
                            intent.putExtras(BundleFactory.create(StringDecoder.decode(byteArrayOf()) to mediaId))
                            context.startActivity(intent)
                        } else {
                            val context = host.requireContext()
                            val intent = Intent(context, GoveuitActivity::class.java)
                            intent.putExtras(BundleFactory.create(StringDecoder.decode(byteArrayOf()) to uri))
                            context.startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                val result = input as ActionListener
                // Cancelled or failed results are ignored.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val scanningResult = data?.getParcelableExtra<BannerLoadContinuation>("extra_scanning_result")
                    val resultUri = scanningResult?.document?.uri
                    // Each step is null-safe, so a missing intent, extra, document or Uri, or a
                    // failed conversion, ends without any action.
                    resultUri?.let { uri ->
                        runCatching { FlagHolder.uriToFile(uri) }.getOrNull()?.let { file ->
                            CoroutineLauncher.launch(host.lifecycleScope, EmptyCoroutineContext, CoroutineStart.DEFAULT) {
                                host.openDialog(file)
                            }
                        }
                    }
                }
            }
        }
    }
}
