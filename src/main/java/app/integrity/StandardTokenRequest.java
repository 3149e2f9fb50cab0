/*
 * Value type for an express token request: a request hash plus a VerdictOptOut, sent by
 * ExpressTokenRequestTask and shown in its error log.
 */
package app.integrity;

import app.playcore.VerdictOptOut;

public final class StandardTokenRequest {

    public StandardTokenRequest(String request, VerdictOptOut verdictOptOut) {
        this.requestHash = request;
        this.verdictOptOut = verdictOptOut;
    }

    public final String requestHash;
    public final VerdictOptOut verdictOptOut;

    /**
     * Both fields must be non-null on this instance, or equals throws NullPointerException.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof StandardTokenRequest) {
            StandardTokenRequest other = (StandardTokenRequest) object;
            return requestHash.equals(other.requestHash) &&
                    verdictOptOut.equals(other.verdictOptOut);
        }

        return false;
    }

    /**
     * Only requestHash feeds the hash. This still agrees with equals, because equal objects share
     * a requestHash.
     */
    @Override
    public int hashCode() {
        return (requestHash.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public String toString() {
        String verdictOptOut2 = verdictOptOut.toString();
        return "StandardIntegrityTokenRequest{requestHash=" + requestHash + ", verdictOptOut=" + verdictOptOut2 + "}";
    }
}
