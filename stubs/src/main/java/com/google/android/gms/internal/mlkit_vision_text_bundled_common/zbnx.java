// Stand-in for ML Kit's frame metadata (text recognition internals; ML Kit is not rebuilt): a frame's size,
// rotation and timestamp.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbnx {
    private final int width;
    private final int height;
    private final int rotation;
    private final long timestampMillis;

    public zbnx(int width, int height, int rotation, long timestampMillis) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMillis = timestampMillis;
    }

    public int zba() {
        return height;
    }

    public int zbc() {
        return rotation;
    }

    public int zbd() {
        return width;
    }

    public long zbe() {
        return timestampMillis;
    }
}
