/*
 * Contract for an ad web view bridge: it toggles visibility, forwards consent fields, and wires in
 * an error listener, a command delegate and a WebViewObserver.
 */
package app.web.bridge;

import org.jetbrains.annotations.NotNull;

import webview.WebViewObserver;

public interface AdBridge {
    void setAdVisibility(boolean visible);

    void notifyPropertiesChange(boolean visible);

    void setConsentStatus(boolean consentStatus, String consentMessageVersion, String consentString, String gdprApplies, String addtlConsent);

    void setErrorHandler(@NotNull WebErrorListener errorHandler);

    void setMraidDelegate(CommandHandler mraidDelegate);

    void setWebViewObserver(WebViewObserver webViewObserver);
}
