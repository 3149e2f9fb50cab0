// Stand-in for an AppLovin SDK internal class (obfuscated name kept): the ad event source whose listener
// interfaces the app implements. The stand-in SDK raises no events.
package com.applovin.impl.sdk;

public class c {
    // An event the source raises.
    public static class a {
    }

    // Told of an event.
    public interface b {
        void a(a event);
    }

    // Told of a served ad.
    public interface c_2 {
        void a(com.applovin.impl.sdk.ad.b ad);
    }
}
