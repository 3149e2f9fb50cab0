/*
 * Request value with no fields: all instances are equal, share one constant hash, and toString
 * reports fixed settings.
 */
package app.integrity;

public final class PrepareTokenRequest {

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof app.integrity.PrepareTokenRequest) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The long is cast to int before mixing, so only its low 32 bits count.
     */
    @Override
    public int hashCode() {
        return ((int) 808103230112L ^ 1000003) * 1000003;
    }

    @Override
    public String toString() {
        return "PrepareIntegrityTokenRequest{cloudProjectNumber=808103229980, webViewRequestMode=0}";
    }
}
