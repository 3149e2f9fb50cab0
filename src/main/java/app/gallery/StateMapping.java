package app.gallery;

import app.files.FileType;

public abstract class StateMapping {
    public static final int[] $SwitchMap$app$files$FileType;

    static {
        int[] iArr = new int[FileType.values().length];
        try {
            iArr[FileType.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FileType.WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FileType.EXCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FileType.PPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$files$FileType = iArr;
    }
}
