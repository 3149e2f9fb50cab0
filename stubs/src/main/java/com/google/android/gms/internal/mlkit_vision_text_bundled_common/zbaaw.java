// Stand-in for ML Kit's text recognition internals: one recognized text block with its confidence.
// The OCR stand-in recognizes nothing, so no instance is ever made by it.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class zbaaw {
    private final float confidence;
    private final String text;

    public zbaaw(float confidence, String text) {
        this.confidence = confidence;
        this.text = text;
    }

    public float zbc() {
        return confidence;
    }

    public String zbf() {
        return text;
    }
}
