/*
 * Fills, once at class load, a table indexed by the ordinals of EnumOrdinals.values(8), giving
 * each a case number from 1 to 8. Ordinal 6 gets 3, so the numbers do not follow ordinal order.
 */
package media.tables;

import app.enums.EnumOrdinals;

public abstract class LookupTables {

    public static final int[] lookupTable;

    static {

        // Maps each ordinal to its switch case number.
        int[] applicationContext = new int[EnumOrdinals.values(8).length];

        applicationContext[0] = 1;
        applicationContext[1] = 2;
        applicationContext[6] = 3;
        applicationContext[2] = 4;
        applicationContext[3] = 5;
        applicationContext[4] = 6;
        applicationContext[5] = 7;
        applicationContext[7] = 8;

        lookupTable = applicationContext;

    }

}
