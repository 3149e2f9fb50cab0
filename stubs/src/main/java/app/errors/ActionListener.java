package app.errors;

/** Stand-in for ML Kit's exception with an error code (renamed package; ML Kit is not rebuilt). */
public class ActionListener extends Exception {
    public final int errorCode;

    public ActionListener(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
