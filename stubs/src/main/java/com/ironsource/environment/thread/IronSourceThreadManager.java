// Stand-in for the IronSource SDK thread manager (the SDK is not rebuilt): releases the waiting thread at once.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static void vvwvv(java.util.concurrent.CountDownLatch latch) {
        latch.countDown();
    }
}
