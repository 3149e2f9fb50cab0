package app.launcher;

import app.kinds.Kind;
import app.modes.Mode;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$modes$Mode;
    public static final int[] $SwitchMap$app$kinds$Kind;

    static {
        int[] modes = new int[Mode.values().length];
        try {
            modes[Mode.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[Mode.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[Mode.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modes[Mode.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$modes$Mode = modes;
        int[] kinds = new int[Kind.values().length];
        try {
            kinds[Kind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.EIGHTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.NINTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.TENTH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.ELEVENTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.TWELFTH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.THIRTEENTH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.FOURTEENTH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.FIFTEENTH.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[Kind.SIXTEENTH.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$kinds$Kind = kinds;
    }
}
