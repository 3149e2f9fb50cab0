package app.integrity;

/** The standard (express) token provider's helper that TokenClientPair keeps with its client. */
public final class AdLoadCallback {
}
