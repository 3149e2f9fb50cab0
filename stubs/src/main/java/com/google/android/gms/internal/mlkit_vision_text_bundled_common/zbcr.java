// Stand-in for ML Kit's image size (text recognition internals; ML Kit is not rebuilt).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbcr {
    public final int width;
    public final int height;

    public zbcr(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
