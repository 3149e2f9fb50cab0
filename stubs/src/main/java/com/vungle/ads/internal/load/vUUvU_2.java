// Stand-in for the Vungle SDK ad loader (the SDK is not rebuilt): its posted step has nothing to run.
package com.vungle.ads.internal.load;

public class vUUvU_2 {
    public static void wWwvv(vUUvU_2 loader) {
    }
}
