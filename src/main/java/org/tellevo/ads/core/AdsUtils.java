/*
 * Static helpers only, since the private constructor blocks instances. The checks return normally
 * when the argument passes and throw with the caller's own message otherwise, while
 * getMetaDataInApp turns every lookup failure into null.
 */
package org.tellevo.ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Argument checks that fail with the given message, and reading the app's manifest meta-data.
 */
public final class AdsUtils {

    private AdsUtils() {
    }

    /**
     * Throws NullPointerException, so a missing value can be told apart from an empty string,
     * which checkNotEmpty reports as IllegalArgumentException.
     */
    public static void checkNotNull(@Nullable Object value, @NonNull String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so a string of spaces passes.
     */
    public static void checkNotEmpty(@Nullable String value, @NonNull String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The meta-data value stored under key in the app's manifest, or null when there is none.
     */
    @Nullable
    public static String getMetaDataInApp(@NonNull Context context, @NonNull String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(key);
            // Entries that are not strings are turned into text; e.g. an integer 42 comes back as
            // "42".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
