// Stand-in for the Facebook SDK's custom event fields (renamed; the SDK is not rebuilt): the ones the app names.
package capi;

public enum EventField {
    EVENT_NAME("_eventName"),
    EVENT_TIME("_logTime");

    public final String key;

    EventField(String key) {
        this.key = key;
    }
}
