/*
 * Reads a view's z position through ViewCompat, so callers need no API-level check of their own.
 */
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The depth of views. */
public final class ViewDepth {
    private ViewDepth() {
    }

    /** The view's z (elevation plus translation). */
    public static float zOf(View view) {
        return ViewCompat.getZ(view);
    }
}
