/*
 * A static front for Pledgknob that keeps no state of its own.
 */
package dordano.autheuak.sinnar.distars;

import android.content.Context;

import com.facebook.vUwww_2;

/** The app's database under the other name some callers use; hands on to {@link Pledgknob}. */
public final class AppHost {
    /**
     * The same object as Pledgknob.DEFAULT_CODE, read when the class loads.
     */
    public static final vUwww_2 DEFAULT_CODE = Pledgknob.DEFAULT_CODE;

    private AppHost() {
    }

    public static Pledgknob getInstance(Context context) {
        return Pledgknob.forContext(context);
    }
}
