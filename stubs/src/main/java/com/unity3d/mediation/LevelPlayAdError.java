package com.unity3d.mediation;

/** Stand-in for a Unity Ads / LevelPlay SDK type (the SDK is not rebuilt): only what the project names. */
public class LevelPlayAdError {
}
