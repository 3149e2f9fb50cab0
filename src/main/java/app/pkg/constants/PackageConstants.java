/*
 * Shared constants: two vUwww_2 values whose first argument is 2 raised to the second (512 for 9,
 * 4096 for 12), and two fixed byte prefixes.
 */
package app.pkg.constants;

import androidx.work.vUwww_2;

public interface PackageConstants {
    static final vUwww_2 CODE_9_BIT = new vUwww_2(512, (short) 9);
    static final vUwww_2 CODE_12_BIT = new vUwww_2(4096, (short) 12);

    static final byte[] ZIP_LOCAL_HEADER  = { 80, 75, 3, 4 };
    static final byte[] XML_PREFIX        = { 60, 63, 120, 109, 108 };
}
