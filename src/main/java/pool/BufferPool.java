package pool;

/** A pool of reusable byte buffers for image decoding. */
public interface BufferPool {
}
