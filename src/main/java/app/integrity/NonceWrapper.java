/*
 * Holds a single nonce string, fixed at construction.
 */
package app.integrity;

public final class NonceWrapper {
    public final String nonce;

    public NonceWrapper(String nonce) {
        this.nonce = nonce;
    }
}
