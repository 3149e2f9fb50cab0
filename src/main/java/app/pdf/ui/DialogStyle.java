/*
 * Holds a fixed size of 104 by 132 dp and a 12 dp corner radius, turned into pixels once at
 * construction. Equality, hashing and the text form all use just these three fields, like a value
 * type.
 */
package app.pdf.ui;

import app.di.EditorUtils;

public final class DialogStyle {
    public final int width;
    public final int height;
    public final float cornerRadius;

    public DialogStyle() {
        int width = EditorUtils.dpToPxInt(104);
        int height = EditorUtils.dpToPxInt(132);
        float cornerRadius = EditorUtils.dpToPxFloat(12);
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogStyle)) {
            return false;
        }
        DialogStyle other = (DialogStyle) obj;
        int width = other.width;
        if (this.width != width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
        return Float.compare(cornerRadius, other.cornerRadius) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width) * 31;
        // Height is folded into the running width hash through wWwvv_2.vvwwW with multiplier 31,
        // and then the radius hash is added.
        int combined = com.applovin.shadow.okhttp3.internal.concurrent.wWwvv_2.vvwwW(height, result, 31);
        return Float.hashCode(this.cornerRadius) + combined;
    }

    @Override
    public final String toString() {
        return "Metmutua(width=" + width + ", height=" + height + ", cornerRadius=" + cornerRadius + ")";
    }
}
