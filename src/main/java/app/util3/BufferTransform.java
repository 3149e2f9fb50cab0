/*
 * Transform whose behaviour is set by mode. Mode 0, used by the shared IDENTITY instance, returns
 * its input unchanged. Any other mode copies the bytes of the DataEntry's BufferData payload held
 * by ctx into a new ByteArrayHolder. The copy is made through read-only views, so the source
 * buffer's position and limit are left as they were.
 */
package app.util3;

import arrays.ByteArrayHolder;

import bytes.TransportContext;

import data.BufferData;
import data.DataEntry;

import holder.BindingInflaterHolder;

import android.image.decode.OptionsHolder;

import app.util2.AdCallbackWrapper;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferTransform implements Transform {

    public static final BufferTransform IDENTITY = new BufferTransform(0);

    public final int mode;

    public BufferTransform(int index) {
        this.mode = index;
    }

    @Override
    public final BindingInflaterHolder transform(BindingInflaterHolder ctx, OptionsHolder cfg) {
        switch (this.mode) {
            case 0:
                return ctx;
            default:
                BufferData buf = (BufferData) ((DataEntry) ctx.get()).content.payload;
                // The view has its own position and limit, so moving the position on views made
                // from it never moves the source buffer.
                ByteBuffer bb = buf.source.buffer.asReadOnlyBuffer();
                int q = AdCallbackWrapper.query;
                TransportContext tc = null;
                boolean simple = !bb.isReadOnly() && bb.hasArray();
                if (simple) {
                    byte[] backing = bb.array();
                    int off = bb.arrayOffset();
                    int len = bb.limit();
                    tc = new TransportContext(backing, off, len);
                }
                byte[] res;
                // Reuse the backing array only when it covers the whole buffer
                if (tc != null && tc.offset == 0) {
                    int arrayLength = ((byte[]) tc.array).length;
                    if (tc.limit == arrayLength) {
                        res = bb.array();
                    } else {
                        ByteBuffer bb2 = bb.asReadOnlyBuffer();
                        res = new byte[bb2.limit()];
                        ((Buffer) bb2).position(0);
                        bb2.get(res);
                    }
                } else {
                    ByteBuffer bb2 = bb.asReadOnlyBuffer();
                    // The copy always runs from index 0 up to the limit, whatever the current
                    // position is. Example: a view at position 4 with limit 10 still yields 10
                    // bytes.
                    res = new byte[bb2.limit()];
                    ((Buffer) bb2).position(0);
                    bb2.get(res);
                }
                return new ByteArrayHolder(res);
        }
    }
}
