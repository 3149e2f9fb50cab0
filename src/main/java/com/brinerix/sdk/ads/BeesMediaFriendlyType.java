/*
 * Defines a closed set of four obstruction purposes, each with a fixed number and a lowercase
 * label. Equality is value-based, so instances compare by number and label rather than by
 * identity.
 */
package com.brinerix.sdk.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Objects;

public class BeesMediaFriendlyType {

    public static final BeesMediaFriendlyType VIDEO_CONTROLS = new BeesMediaFriendlyType(0, "video_controls");

    public static final BeesMediaFriendlyType CLOSE_AD = new BeesMediaFriendlyType(1, "close_ad");

    public static final BeesMediaFriendlyType NOT_VISIBLE = new BeesMediaFriendlyType(2, "not_visible");

    public static final BeesMediaFriendlyType OTHER = new BeesMediaFriendlyType(3, "other");

    private final int type;

    @NonNull
    private final String label;

    /**
     * The private constructor keeps the set limited to the four constants declared above.
     */
    private BeesMediaFriendlyType(int type, @NonNull String label) {
        this.type = type;
        this.label = label;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BeesMediaFriendlyType that = (BeesMediaFriendlyType) obj;
        // Objects.equals boxes both int values; the result is the same as a plain comparison of
        // the numbers.
        return Objects.equals(type, that.type) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, label);
    }

    @Override
    public String toString() {
        // For example, CLOSE_AD prints as MediaFriendlyType{type='1', label=close_ad}.
        return String.format(Locale.ENGLISH, "MediaFriendlyType{type='%s', label=%s}", type, label);
    }

}
