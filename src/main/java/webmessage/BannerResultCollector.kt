/*
 * Callers receive each posted message with its page's URI, whether it came from the main frame,
 * and a way to answer.
 */
package webmessage

import android.net.Uri
import android.webkit.WebView

/** Receives messages posted by the page of a web view. */
interface BannerResultCollector {
    fun onPostMessage(view: WebView, message: PostedMessage, uri: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
