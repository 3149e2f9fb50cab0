/*
 * Unchecked exception that holds an integer kind code and a public, settable cause, which getCause
 * returns instead of any cause kept by the superclass.
 */
package encoding.hex;

public final class HexEncodingException extends IllegalStateException {
    public final int kind;
    public Exception cause;

    public HexEncodingException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public HexEncodingException(String message, Exception cause, int kind) {
        super(message);
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
