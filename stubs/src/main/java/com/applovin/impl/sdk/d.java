// Stand-in for an AppLovin SDK internal class (obfuscated name kept): the ad event dispatcher. The stand-in SDK
// serves no ads, so the bodies of its callbacks do nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.u;

public class d {
    // Told of a served ad and its message.
    public interface a {
        void a(com.applovin.impl.sdk.ad.b ad, String message);
    }

    public static void vvwvv(d dispatcher, c.a event) {
    }

    public static void wWwvv(d dispatcher, a listener, c.a event, u spec, com.applovin.impl.sdk.ad.b ad, String message) {
    }
}
