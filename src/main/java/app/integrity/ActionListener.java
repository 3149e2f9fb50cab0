/*
 * An exception carrying the error code and the kind, with a message built from both.
 */
package app.integrity;

/**
 * A failed integrity request with its error code (-2 API not available, -9 cannot bind the
 * service, -13 bad nonce, -14 Play Store outdated, -100 internal error); [kind] 1 marks the express
 * (standard) API, 0 the classic one.
 */
public final class ActionListener extends Exception {
    public final int errorCode;
    public final int kind;

    public ActionListener(int errorCode, Throwable cause, int kind) {
        // Only kind 1 gets the "Standard" prefix: code -2 with kind 1 gives "Standard integrity
        // error -2", and with kind 0 it gives "Integrity error -2".
        super((kind == 1 ? "Standard integrity error " : "Integrity error ") + errorCode, cause);
        this.errorCode = errorCode;
        this.kind = kind;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
