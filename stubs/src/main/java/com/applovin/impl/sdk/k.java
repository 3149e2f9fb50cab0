// Stand-in for AppLovin's SDK instance type (com.applovin.impl.sdk.k): the AppLovin SDK is not rebuilt;
// the app's merged callbacks only name this type.
package com.applovin.impl.sdk;

public class k {
}
