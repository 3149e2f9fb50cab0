/*
 * get returns the very array held, so a change made to it by either side is seen by both.
 */
package arrays;

import holder.BindingInflaterHolder;

/** A resource holding bytes. */
public final class ByteArrayHolder implements BindingInflaterHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
