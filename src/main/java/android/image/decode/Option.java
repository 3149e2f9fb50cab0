/*
 * Named setting with a default value and a strategy for hashing it into a cache key. Options are
 * compared and hashed by key alone, so two Options with the same key and different defaults count
 * as one entry in OptionsHolder.
 */
package android.image.decode;

import android.text.TextUtils;

import app.util6.CommonUtils;

import com.facebook.vWWvW_2;

public final class Option {
    public static final vWWvW_2 DEFAULT_UPDATER = new vWWvW_2(5);
    /**
     * OptionsHolder.updateDigest fills this lazily with the key's UTF-8 bytes; volatile lets other
     * threads see the filled array, and a repeat fill yields equal bytes.
     */
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final Object defaultValue;
    public final KeyUpdater updater;

    public Option(String key, Object defaultValue, KeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /**
     * The default comes first and the key second, the reverse of the constructor; it always uses
     * DEFAULT_UPDATER.
     */
    public static Option of(Object defaultValue, String key) {
        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Option)) {
            return false;
        }
        return this.key.equals(((Option) o).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
