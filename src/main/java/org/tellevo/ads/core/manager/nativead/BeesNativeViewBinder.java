package org.tellevo.ads.core.manager.nativead;

/** Says which views of the app's layout show the parts of a native ad. */
public class BeesNativeViewBinder {
}
