/*
 * Builds two lookup tables, filled once in the static initializer, that turn an enum constant's
 * ordinal into a fixed case number starting at 1. The first table covers ResultKind with four
 * cases and the second covers ViewMode with sixteen. A switch can then branch on
 * table[value.ordinal()] rather than on the constant itself, so the case numbers stay the same if
 * the enum's declaration order changes. Any ordinal that is not assigned keeps the array default
 * of 0, which matches no case.
 */
package app.launcher;

import app.launch.ViewMode;

public abstract class EnumSwitchMaps {
    /**
     * Despite its name, this table is indexed by ResultKind ordinals and sized to
     * ResultKind.values().length.
     */
    public static final int[] $SwitchMap$app$modes$Mode;
    public static final int[] $SwitchMap$app$kinds$Kind;

    static {
        int[] modes = new int[ResultKind.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError for that entry alone. That entry stays 0 and the remaining
        // entries are still filled.
        try {
            modes[ResultKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ResultKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ResultKind.ROUTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ResultKind.EXTERNAL_FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$modes$Mode = modes;
        int[] kinds = new int[ViewMode.values().length];
        try {
            kinds[ViewMode.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.DISSEENC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.TRANSTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.VACHODO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.POSTLEVAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.PENDING_FILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.CONSRSEA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.RECENT_FILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.LAST_FILE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.MEDIA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.MEDIA_SHARED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.MEDIA_SAVED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.ASCNTAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.TAB_RECENT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.TAB_FILES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[ViewMode.TAB_FAVORITES.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$kinds$Kind = kinds;
    }
}
