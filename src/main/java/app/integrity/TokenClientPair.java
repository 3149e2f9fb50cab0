/*
 * Immutable holder that pairs an IntegrityService with an AdLoadCallback so that both can be
 * passed around as one value.
 */
package app.integrity;

public final class TokenClientPair {
    public final IntegrityService client;
    public final AdLoadCallback helper;

    public TokenClientPair(IntegrityService integrityService, AdLoadCallback adLoadCallback) {
        this.client = integrityService;
        this.helper = adLoadCallback;
    }
}
