// Stand-in for the IMA SDK's ads-loader error (public API type under the name the code uses).
package app.ads.loader;

public class LoaderError {
    private final String message;

    public LoaderError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
