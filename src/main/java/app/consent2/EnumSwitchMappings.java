/*
 * Builds lookup tables once, when the class loads, turning IdPolicy and IdMode constants into
 * fixed case numbers 1 to 3 for switches.
 */
package app.consent2;

import app.identity.IdMode;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each table is indexed by ordinal, and any ordinal not listed stays 0 by array default;
        // for example ALLOW_ID has ordinal 0 and maps to 3.
        int[] policyMapping = new int[IdPolicy.values().length];
        policyMapping[IdPolicy.DISABLE_ID.ordinal()] = 1;
        policyMapping[IdPolicy.FALLBACK.ordinal()] = 2;
        policyMapping[IdPolicy.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = policyMapping;
        int[] modeMapping = new int[IdMode.values().length];
        modeMapping[IdMode.DISABLE_ID.ordinal()] = 1;
        modeMapping[IdMode.ALLOW_ID.ordinal()] = 2;
        modeMapping[IdMode.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = modeMapping;
    }
}
