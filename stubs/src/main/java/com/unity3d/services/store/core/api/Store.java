package com.unity3d.services.store.core.api;

/** Stand-in for the Unity Ads SDK's store API (the SDK is not rebuilt); only the members the project calls. */
public class Store {
    public static void wWwvv(Integer operationId, String result) {
    }
}
