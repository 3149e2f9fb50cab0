/*
 * Builds a lookup table from each AdMediaEvent constant's ordinal to a fixed case number from 1 to
 * 12, so code can switch on small stable integers whatever order the enum declares its constants
 * in. The table is filled once, in the static initializer, when the class is first used. Slots for
 * constants not named here stay 0, which matches no case number.
 */
package app.ads.media;

import org.tellevo.ads.core.manager.event.AdMediaEvent;

public abstract class AdMediaEventOrdinals {
    // Maps AdMediaEvent ordinals to switch case indices
    public static final int[] $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent = new int[AdMediaEvent.values().length];

    static {
        // Each assignment sits in its own try block, so a constant missing from the AdMediaEvent
        // loaded at runtime fails only its own slot. That slot keeps 0 and the later assignments
        // still run.
        try {
            // Example: if CONTENT_PAUSE_REQUESTED has ordinal 0, slot 0 becomes 1. The case
            // numbers follow the order of these blocks, not the ordinals.
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.CONTENT_PAUSE_REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.CONTENT_RESUME_REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.TAPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.RESUMED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.SKIPPED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.CLICKED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.COMPLETED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.ALL_COMPLETED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.PROGRESS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$wgt$ads$core$manager$event$AdMediaEvent[AdMediaEvent.ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
