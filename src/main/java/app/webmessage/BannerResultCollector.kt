/*
 * A single callback for a page message; the web view, origin and reply proxy may each be null.
 */
package app.webmessage

import android.net.Uri
import android.webkit.WebView

/** Receives messages posted by the page of a web view. */
interface BannerResultCollector {
    fun onPostMessage(webView: WebView?, message: WebMessage, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: ReplyProxy?)
}
