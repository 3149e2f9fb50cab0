// Stand-in for the call-event listener of the copy of OkHttp that the AppLovin SDK ships (the SDK is not
// rebuilt): the listener type and the factory that makes one per call.
package com.applovin.shadow.okhttp3;

/**
 * Lacks OkHttp's call-event callbacks, such as callStart.
 */
public abstract class EventListener {
    /** Makes the listener of a call. */
    public interface Factory {
        EventListener create(Call call);
    }
}
