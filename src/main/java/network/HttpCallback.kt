/*
 * Both OkHttp outcomes end in deliver, which needs the controller's lifecycle owner. The hop to
 * the main thread runs in that owner's lifecycleScope, so nothing runs once the owner is
 * destroyed.
 */
package network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.translation.TranslatorController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Receives one web translation request's answer: the body (null when the request failed or was refused) goes to
 * [handler] on the main thread, after the request's lifecycle [observer] is removed.
 */
class HttpCallback : Callback {
    var controller: TranslatorController? = null
    var handler: ((String?) -> Unit)? = null
    var observer: DefaultLifecycleObserver? = null
    var onSuccess: Any? = null

    override fun onFailure(call: Call, e: IOException) {
        deliver(null)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response. An HTTP error status gives null, just as a network failure
        // does.
        val body = response.use { if (it.isSuccessful) it.body?.string() else null }
        deliver(body)
    }

    private fun deliver(body: String?) {
        // Without a controller or owner, nothing is delivered, not even null.
        val owner = controller?.lifecycleOwner ?: return
        owner.lifecycleScope.launch(Dispatchers.Main) {
            observer?.let { owner.lifecycle.removeObserver(it) }
            handler?.invoke(body)
        }
    }
}
