/*
 * Keeps a MediaCodec together with the state needed to queue its input from another thread: a slot
 * for an error and a signal. The static pool and lock are shared by every instance.
 */
package codec;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A MediaCodec whose input buffers are queued from a background handler (the video player's buffer enqueuer):
 * the codec, the first error met while queuing, the signal opened once the queue is flushed, and the pool of
 * queue message parameters shared by every codec.
 */
public final class CodecWrapper {
    public static final Object secureInputLock = new Object();
    /**
     * ArrayDeque does no locking of its own, so threads that share the pool need outside
     * synchronization.
     */
    public static final ArrayDeque<ButtonClickListener2> paramsPool = new ArrayDeque<>();

    public final MediaCodec codec;
    /**
     * Holds at most one exception, which any thread can read or set without a lock.
     */
    public final AtomicReference<RuntimeException> awaitedMap = new AtomicReference<>();
    /**
     * A new ConditionVariable starts closed, so block() waits until open() is called.
     */
    public final ConditionVariable completionSignal = new ConditionVariable();

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
