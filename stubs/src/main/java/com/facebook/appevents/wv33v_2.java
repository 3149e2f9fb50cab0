// Stand-in for a merged helper of the Facebook SDK's crash/ANR instrumentation (isSDKRelatedThread,
// deleteFile, writeFile: the SDK is not rebuilt, so no thread is the SDK's and no report file is
// kept), plus two hand-ons that R8 put in the same class: a coroutine Semaphore and a
// ListenableFuture made from a resolver.
package com.facebook.appevents;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class wv33v_2 {
    private wv33v_2() {
    }

    /** A semaphore with [permits] permits, none taken. */
    public static Semaphore vvwwU(int permits, int mask, Object marker) {
        return SemaphoreKt.Semaphore(permits, 0);
    }

    /** A future completed through [resolver]. */
    public static <T> ListenableFuture<T> wU33w(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    /** Whether [thread]'s stack runs through the analytics SDK: it is not rebuilt, so never. */
    public static boolean wWUvW(Thread thread) {
        return false;
    }

    /** Deletes a stored report: the stand-in keeps none. */
    public static boolean wv33v(String key) {
        return false;
    }

    /** Stores a report: the stand-in keeps none. */
    public static void vWw3U(String fileName, String content) {
    }
}
