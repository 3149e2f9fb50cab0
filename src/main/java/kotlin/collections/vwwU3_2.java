package kotlin.collections;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/** Renamed map builders of the Kotlin standard library; each hands on to {@link MapsKt}. */
public final class vwwU3_2 {
    private vwwU3_2() {
    }

    /** {@code mapOf(*pairs)}: a read-only map that keeps the order of the pairs. */
    @SafeVarargs
    public static <K, V> Map<K, V> vUUvW(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** {@code hashMapOf(*pairs)}. */
    @SafeVarargs
    public static <K, V> HashMap<K, V> wWwvw(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** A copy of {@code map} taken before it is changed further. */
    public static <K, V> HashMap<K, V> vvwvU(Map<? extends K, ? extends V> map) {
        return new HashMap<>(map);
    }

    /** {@code map.toMap()}: a read-only snapshot of {@code map}. */
    public static <K, V> Map<K, V> vvwvW(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
