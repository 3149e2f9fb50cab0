package app.image;

import android.graphics.Bitmap;

/** Stand-in for ML Kit's input image (ML Kit is not rebuilt): holds the bitmap to recognize. */
public final class BitmapHolder {
    public final Bitmap bitmap;

    private BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BitmapHolder fromBitmap(Bitmap bitmap) {
        return new BitmapHolder(bitmap);
    }
}
