/*
 * Maps each AdFormat constant's ordinal to a switch case number: PDF 1, WORD 2, EXCEL 3, PPT 4.
 */
package app.adapter3;

import app.files.AdFormat;

public abstract class EnumMappingHolder {
    public static final int[] $SwitchMap$app$files$FileType;

    static {
        // A constant missing at runtime is skipped by its catch, so its slot stays 0, as do slots
        // for any unlisted constants.
        int[] is = new int[AdFormat.values().length];
        try {
            is[AdFormat.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.EXCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.PPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$files$FileType = is;
    }
}
