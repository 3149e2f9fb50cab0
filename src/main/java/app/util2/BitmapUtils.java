/*
 * Static helpers for bitmap sizing, null filtering, null-aware equality and 31-based hash
 * combining.
 */
package app.util2;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class BitmapUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] SCRATCH_CHARS = new char[64];

    public static boolean isValidSize(int width, int height) {
        // Each dimension must be positive, except that Integer.MIN_VALUE is accepted as a special
        // value. Zero and other negative values fail.
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    /**
     * Estimates bytes as width times height times bytes per pixel. A null config counts as
     * ARGB_8888, and unlisted configs use 4 bytes. Example: 100 by 50 with RGB_565 gives 5000 * 2
     * = 10000.
     */
    public static int getBitmapSizeInBytes(int width, int height, Bitmap.Config config) {
        int multiplier;
        int numPixels = width * height;
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                multiplier = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                multiplier = 2;
                break;
            case RGBA_F16:
                multiplier = 8;
                break;
            default:
                multiplier = 4;
                break;
        }
        return numPixels * multiplier;
    }

    /**
     * Keeps the original order and sizes the new list for the full input, even when many entries
     * are null.
     */
    public static ArrayList filterNonNull(Collection collection) {
        ArrayList arrayList = new ArrayList<>(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            StringBuilder message = new StringBuilder("Cannot obtain size for recycled Bitmap: ");
            message.append(bitmap);
            message.append("[");
            message.append(bitmap.getWidth());
            message.append("");
            message.append(bitmap.getHeight());
            message.append("] ");
            message.append(bitmap.getConfig());
            throw new IllegalStateException(message.toString());
        }
        // If getAllocationByteCount throws NullPointerException, the size falls back to height
        // times the row stride.
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException unused) {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static int addHash(int i, Object obj) {
        return combineHashes(obj == null ? 0 : obj.hashCode(), i);
    }

    /**
     * Multiplies the second argument, the running hash, by 31 and adds the first. Example:
     * addHash(1, "a") is 1 * 31 + 97 = 128, and a null object adds 0.
     */
    public static int combineHashes(int i, int i2) {
        return (i2 * 31) + i;
    }
}
