/*
 * A static-only holder; the private constructor keeps it from being instantiated.
 */
package ocr;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

/** Holds the text recognition engine once it exists; text recognition is not available, so it stays null. */
public final class OcrHolder {
    public static zzv instance;

    private OcrHolder() {
    }
}
