/*
 * Static launch constants built once at class load: a separator string, the singleton INSTANCE,
 * and codeMap. codeMap is a read-only map from the integer codes 0, 1, 2, 44, 55 and 66 to strings
 * from StringDecoder.query.
 */
package app.launch;

import StringDecoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Config {
    public static final String separator;
    public static final Config INSTANCE;
    public static final Map<Integer, String> codeMap;

    static {
        StringDecoder.query(new byte[]{92});
        separator = StringDecoder.query(new byte[]{95});
        StringDecoder.query(new byte[]{94});
        StringDecoder.query(new byte[]{});
        StringDecoder.query(new byte[]{});
        StringDecoder.query(new byte[]{});
        StringDecoder.query(new byte[]{});
        INSTANCE = new Config();
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair<>(0, StringDecoder.query(new byte[]{95}));
        pairs[1] = new Pair<>(1, StringDecoder.query(new byte[]{92}));
        pairs[2] = new Pair<>(2, StringDecoder.query(new byte[]{94}));
        pairs[3] = new Pair<>(44, StringDecoder.query(new byte[]{}));
        pairs[4] = new Pair<>(55, StringDecoder.query(new byte[]{}));
        pairs[5] = new Pair<>(66, StringDecoder.query(new byte[]{}));
        codeMap = (Map<Integer, String>) MapsKt.mapOf(pairs);
    }

    /** The ids of the notifications posted for each view mode (2000 + its ordinal). */
    public static List<Integer> loadNotifyIds() {
        // The order follows ViewMode.values(), which is declaration order. For example, with three
        // modes the result is [2000, 2001, 2002].
        List<Integer> ids = new ArrayList<>();
        for (ViewMode mode : ViewMode.values()) {
            ids.add(mode.ordinal() + 2000);
        }
        return ids;
    }
}
