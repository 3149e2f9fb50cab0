/*
 * Builds, once at class load, a table that maps each AdState ordinal to a fixed case number from 1
 * to 8, so a switch over AdState can branch on those numbers.
 */
package app.ads;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$ads$AdState;

    static {
        // Case numbers start at 1, so a slot left at the array default of 0 matches no case.
        int[] stateMap = new int[AdState.values().length];
        // Each store sits in its own try, so a constant missing from the runtime enum leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            stateMap[AdState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[AdState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[AdState.LOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[AdState.SHOWING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[AdState.SHOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[AdState.CLICKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[AdState.CLOSED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[AdState.FAILED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        int[] formatMap = new int[AdFormat.values().length];
        try {
            formatMap[AdFormat.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads$AdState = stateMap;
    }
}
