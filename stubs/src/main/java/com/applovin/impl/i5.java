// Stand-in for an AppLovin SDK internal record type (the SDK is not rebuilt): the app only passes it along.
package com.applovin.impl;

public class i5 {
}
