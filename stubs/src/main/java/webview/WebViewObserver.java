// Stand-in for the ad SDK's WebView observer (the SDK's ad WebView is not rebuilt): only its type is used.
package webview;

public interface WebViewObserver {
}
