// Stand-in for ML Kit's exception (ML Kit is not rebuilt): a failed scanner request with its error code.
package app.errors;

public class ScanFailure extends Exception {
    public final int code;

    public ScanFailure(String message, int code) {
        super(message);
        this.code = code;
    }
}
