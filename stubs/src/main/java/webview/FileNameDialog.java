// Stand-in for the WebView feature check the IMA SDK makes (androidx.webkit's WebViewFeature is not a dependency):
// no optional WebView feature is reported as supported.
package webview;

public final class FileNameDialog {
    private FileNameDialog() {
    }

    /**
     * Every feature gives false here, unlike androidx.webkit, which checks the installed WebView.
     */
    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
