/*
 * Publishes OrdinalMap's array itself rather than a copy, so a write through either name is seen
 * through both.
 */
package app.ads.media;

/** The switch table over the ads manager's event kinds (OrdinalMap's), under the name the event listener reads. */
public final class AdEventTypeSwitchMap {
    public static final int[] cases = OrdinalMap.SWITCH_MAP;

    private AdEventTypeSwitchMap() {
    }
}
