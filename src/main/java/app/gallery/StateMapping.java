/*
 * Builds a lookup table from AdFormat ordinals to case numbers 1 to 4 for PDF, WORD, EXCEL and
 * PPT. Every other constant keeps 0.
 */
package app.gallery;

import app.files.AdFormat;

public abstract class StateMapping {
    public static final int[] $SwitchMap$app$files$FileType;

    static {
        int[] iArr = new int[AdFormat.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            iArr[AdFormat.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdFormat.WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdFormat.EXCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdFormat.PPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$files$FileType = iArr;
    }
}
