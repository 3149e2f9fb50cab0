/*
 * A mutable parameter holder reused from a pool; each instance allocates its CryptoInfo once and
 * keeps it.
 */
package codec;

import android.media.MediaCodec;

/** The parameters of one queued input buffer of a CodecWrapper (pooled in CodecWrapper.paramsPool). */
public final class ButtonClickListener2 {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
