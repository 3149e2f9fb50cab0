/*
 * Immutable triple of integer counts with value equality, read from a JSONObject and written back
 * out as a three-entry map. Each count is stored twice, once under its own name and once as first,
 * second or third, set in the same constructor. The no-argument and one-argument constructors both
 * yield the default 0, 0, 1.
 */
package app.settings;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

import StringDecoder.StringDecoder;

public final class TripleCounts implements app.api.DataMapper {

    public final int a;
    public final int same8;
    public final int same9;
    /** The three counts under the names their readers use: first = a, second = same8, third = same9. */
    public final int first;
    public final int second;
    public final int third;

    public TripleCounts(int a, int same8, int same9) {
        this.a = a;
        this.same8 = same8;
        this.same9 = same9;
        this.first = a;
        this.second = same8;
        this.third = same9;
    }

    public TripleCounts() {
        this(0);
    }

    // The argument is ignored; the default counts are always used
    public TripleCounts(int ignored) {
        this(0, 0, 1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleCounts)) return false;
        TripleCounts that = (TripleCounts) o;
        // Only a, same8 and same9 are compared; first, second and third always hold the same
        // values, so they add nothing.
        return a == that.a && same8 == that.same8 && same9 == that.same9;
    }

    @Override
    public final int hashCode() {
        return com.applovin.shadow.okhttp3.internal.concurrent.wWwvv_2.vvwwW(same8, Integer.hashCode(a) * 31, 31) + Integer.hashCode(same9);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Esserba(a=");
        sb.append(a).append(", same8=").append(same8).append(", same9=");
        return sb.append(same9).append(")").toString();
    }

    @Override
    public final Object convert(JSONObject json) {
        // Each missing key falls back to the matching default, 0, 0 and 1, so an empty JSON object
        // yields the same counts as the no-argument constructor.
        return new TripleCounts(json.optInt(StringDecoder.decode(new byte[]{}), 0),
                json.optInt(StringDecoder.decode(new byte[]{}), 0),
                json.optInt(StringDecoder.decode(new byte[]{}), 1));
    }

    @Override
    public final HashMap asMap() {
        return MapsKt.hashMapOf(
                new Pair(StringDecoder.decode(new byte[]{}), (Object) a),
                new Pair(StringDecoder.decode(new byte[]{}), (Object) same8),
                new Pair(StringDecoder.decode(new byte[]{}), (Object) same9));
    }
}
