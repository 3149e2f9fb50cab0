package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's error type (the SDK is not rebuilt). */
public interface MaxError {
}
