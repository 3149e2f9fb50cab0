package app.adapter3;

import app.files.FileType;

public abstract class EnumMappingHolder {
    public static final int[] $SwitchMap$app$files$FileType;

    static {
        int[] is = new int[FileType.values().length];
        try {
            is[FileType.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FileType.WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FileType.EXCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FileType.PPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$files$FileType = is;
    }
}
