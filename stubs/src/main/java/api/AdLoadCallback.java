// Stand-in for the IMA SDK's UI elements shown over an ad (public API enum under the name the code uses).
package api;

public enum AdLoadCallback {
    AD_ATTRIBUTION,
    COUNTDOWN,
    LABEL
}
