// Stand-in for the Facebook SDK's Conversions API event kinds (renamed; the SDK is not rebuilt).
package capi;

public enum EventType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER
}
