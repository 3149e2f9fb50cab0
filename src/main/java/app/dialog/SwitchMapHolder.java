package app.dialog;

import app.files.AdFormat;

/** Maps each {@link AdFormat} ordinal to the case number used when picking a file icon. */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$files$AdFormat;

    static {
        int[] map = new int[AdFormat.values().length];
        try {
            map[AdFormat.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdFormat.WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdFormat.EXCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdFormat.PPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$files$AdFormat = map;
    }
}
