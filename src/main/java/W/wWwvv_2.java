package W;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** A renamed helper of AndroidX's DrawableCompat. */
public final class wWwvv_2 {
    private wWwvv_2() {
    }

    /** Tints {@code drawable} with {@code color} ({@code DrawableCompat.setTint}). */
    public static void vUUvW(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
