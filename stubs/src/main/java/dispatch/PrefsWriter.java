// Stand-in for Firebase's shared-preferences queue (renamed internals; Firebase is not rebuilt): a queue of strings
// kept in one preference, joined with a separator; the app's posted step writes it out.
package dispatch;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsWriter {
    public final ArrayDeque<String> deque = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public PrefsWriter(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
