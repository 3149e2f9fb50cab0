/*
 * Static hand-ons to ContextCompat for a drawable and a system service; the private constructor
 * keeps the class from being instantiated.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Theme resources and system services of a context; hands on to AndroidX ContextCompat. */
public final class ThemeResources {
    private ThemeResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Null when the context has no service of the requested class.
     */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
