// Stand-in for the Vungle SDK internal task (the SDK is not rebuilt): its posted step has nothing to run.
package com.vungle.ads.internal;

public class vUW3w_2 {
    public static void vvwvv(vUW3w_2 task) {
    }
}
