// Stand-in for the Facebook SDK's Conversions API parameter kinds (renamed; the SDK is not rebuilt).
package capi;

public enum ParamType {
    APP_DATA,
    CUSTOM_DATA
}
