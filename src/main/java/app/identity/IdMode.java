/*
 * Three bare constants with no fields or behaviour of their own.
 */
package app.identity;

/** How the ad SDK may use the advertising id: allowed, disabled, or the older behaviour. */
public enum IdMode {
    ALLOW_ID,
    DISABLE_ID,
    LEGACY
}
