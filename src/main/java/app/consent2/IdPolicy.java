/*
 * Three choices, ALLOW_ID, DISABLE_ID and FALLBACK, switched on through EnumSwitchMappings.
 */
package app.consent2;

public enum IdPolicy {
    ALLOW_ID,
    DISABLE_ID,
    FALLBACK
}
