/*
 * Supplies the Intent used to bind the express integrity service, limited to the
 * com.android.vending package.
 */
package app.integrity;

import android.content.Intent;

public abstract class ExpressIntegrityIntent {
    public static final Intent expressIntent =
            new Intent("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE")
                    .setPackage("com.android.vending");
}
