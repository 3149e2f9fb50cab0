/*
 * Holds an int code with an arbitrary value; both fields are final.
 */
package app.restart;

public final class CodeValuePair {
    public final int code;
    public final Object value;
    
    public CodeValuePair(final int code, final Object value) {
        this.code = code;
        this.value = value;
    }
}
