/*
 * Builds a lookup table from each AdType ordinal to a case number, so BN, IN, NN and RN map to 1
 * through 4 and any other constant maps to 0.
 */
package ads.tradplus;

import app.ads.AdType;

public abstract class EnumSwitchMap {
    public static final int[] adTypeOrdinals;

    static {
        int[] iArr = new int[AdType.values().length];
        adTypeOrdinals = iArr;
        // If one of these constants is absent at run time, its NoSuchFieldError is swallowed and
        // that slot keeps 0 while the other entries still get filled.
        try {
            iArr[AdType.BN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            adTypeOrdinals[AdType.IN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            adTypeOrdinals[AdType.NN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            adTypeOrdinals[AdType.RN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
