/*
 * Fills a static int table once, when the class initializes. Each slot is indexed by an event kind
 * index and holds a case label from 1 to 27. Code can switch on SWITCH_MAP[index] in place of the
 * kind itself. Each of indices 0 through 26 is assigned exactly once, and each label from 1 to 27
 * is used exactly once.
 */
package app.ads.media;

import app.ads.kinds.AdEventKind;

// Switch table: maps event kind indices to case labels.
public abstract class OrdinalMap {
    /**
     * The length is that of the array from AdEventKind.createValues(27). Writes below reach index
     * 26, so it needs at least 27 entries. Any slot past 26 keeps Java's default 0, a value that
     * matches no label.
     */
    public static final int[] SWITCH_MAP = new int[AdEventKind.createValues(27).length];

    static {
        try {
            // Kind index 20 gets label 1, so a switch on SWITCH_MAP[20] selects case 1; the
            // assigned labels run 1, 2, 3 and on in the order written, not by index.
            SWITCH_MAP[20] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[16] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[15] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[11] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[12] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[14] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Index 0 gets label 10.
            SWITCH_MAP[0] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[21] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[9] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[24] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[22] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[23] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[25] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[26] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[3] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[7] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[18] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[17] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[10] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[8] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[13] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[19] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            // Index 1 gets the last label, 27, which completes the set of indices 0 through 26.
            SWITCH_MAP[1] = 27;
        } catch (NoSuchFieldError e) {}
    }
}
