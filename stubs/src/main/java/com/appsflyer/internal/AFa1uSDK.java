package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

/** Stand-in for an AppsFlyer SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class AFa1uSDK {
    public static void vvwvv(AFa1uSDK self, Context context, Intent intent) {
    }
}
