/*
 * Static forwarders to PrefsStore: the preferences holder is the same instance, and reads and
 * writes pass straight through.
 */
package app.restart;

import lazy.LazyValue;

/** The app's shared preferences, under the names the install record sync uses; hands on to PrefsStore. */
public final class SharedPrefsHelper {
    public static final LazyValue instance = PrefsStore.preferences;

    private SharedPrefsHelper() {
    }

    public static Object read(Object defaultValue, String key) {
        return PrefsStore.read(defaultValue, key);
    }

    public static void write(String key, Object value) {
        PrefsStore.write(key, value);
    }
}
