// Stand-in for the AppLovin SDK: listener for an ad load. The stand-in SDK loads nothing.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
