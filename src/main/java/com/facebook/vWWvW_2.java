/*
 * Acts as a cache-key updater that writes nothing into the digest and as a task continuation that
 * returns null, so chaining it only waits for the earlier task to finish. Every instance also owns
 * a fresh completion source for its holder to settle, and kind only tells holders which role
 * applies.
 */
package com.facebook;

import android.image.decode.KeyUpdater;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.MessageDigest;

/**
 * Small classes that R8 merged under this name (not the Facebook SDK); the kind says which:
 * 5 is the image options' key updater that adds nothing to the cache key; 7 ends a chain of
 * tasks (its result is not needed); the others hold a completion source that their owner settles.
 */
public final class vWWvW_2 implements KeyUpdater, Continuation<Object, Object> {
    public final int kind;
    /** Settled by the owner when the awaited step is done. */
    public final TaskCompletionSource<Object> vvwvv = new TaskCompletionSource<>();

    public vWWvW_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
