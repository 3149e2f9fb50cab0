/*
 * Receives web view failures: an error message with an isAd flag, an unresponsive render process,
 * and a lost render process with didCrash.
 */
package app.web.bridge;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

import org.jetbrains.annotations.NotNull;

public interface WebErrorListener {
    void onReceivedError(@NotNull String message, boolean isAd);

    void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess renderProcess);

    boolean onWebRenderingProcessGone(WebView view, Boolean didCrash);
}
