package com.ironsource.mediationsdk.impressionData;

/** Stand-in for the IronSource SDK's impression data (the SDK is not rebuilt): only the type the project names. */
public class ImpressionData {
}
