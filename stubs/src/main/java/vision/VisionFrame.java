// Stand-in for ML Kit's image frame (renamed text recognition internals; ML Kit is not rebuilt): the frame's bytes,
// timestamp (microseconds), size and rotation code.
package vision;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr;

public class VisionFrame {
    public final byte[] data;
    public final long timestampMicros;
    public final zbcr size;
    public final int rotation;

    public VisionFrame(byte[] data, long timestampMicros, zbcr size, int rotation) {
        this.data = data;
        this.timestampMicros = timestampMicros;
        this.size = size;
        this.rotation = rotation;
    }
}
