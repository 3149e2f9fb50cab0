/*
 * Value type holding a nonce and an optional cloud project number. It compares equal to any
 * IntegrityTokenRequest whose accessors return the same two values.
 */
package app.integrity;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenRequestImpl extends IntegrityTokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public IntegrityTokenRequestImpl(String nonce, Long cloudProjectNumber) {
        super(0);
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final java.lang.String nonce() {
        return this.nonce;
    }

    @Override
    public final java.lang.Long cloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    /**
     * Compares through the other object's accessors, so an instance of another
     * IntegrityTokenRequest subclass can be equal. A null project number only matches another
     * null. This instance's nonce must be non-null, or equals throws.
     */
    @Override
    public final boolean equals(Object object) {
        boolean matches;
        if (object == this) {
            return true;
        }
        if (object instanceof com.google.android.play.core.integrity.IntegrityTokenRequest) {
            com.google.android.play.core.integrity.IntegrityTokenRequest other = (com.google.android.play.core.integrity.IntegrityTokenRequest) object;
            if (nonce.equals(other.nonce())) {
                Long projectNumber = this.cloudProjectNumber;
                if (projectNumber == null) {
                    matches = other.cloudProjectNumber() == null;
                } else {
                    matches = projectNumber.equals(other.cloudProjectNumber());
                }
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        return matches;
    }

    /**
     * XORs each field's hash into a running value and multiplies by 1000003, letting int overflow
     * wrap. A null project number adds 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = (nonce.hashCode() ^ 1000003) * 1000003;
        Long projectNumber = this.cloudProjectNumber;
        return (hashCode ^ (projectNumber != null ?
                projectNumber.hashCode() : 0)) * 1000003;
    }

    /**
     * Always prints network=null, because no network field is held.
     */
    @Override
    public final java.lang.String toString() {
        return ("IntegrityTokenRequest{nonce=" + nonce + ", cloudProjectNumber=" + cloudProjectNumber).concat(", network=null")
                .concat("}");
    }
}
