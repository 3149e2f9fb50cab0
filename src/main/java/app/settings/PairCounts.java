/*
 * Immutable pair of integer counts that can be read from a JSONObject and written back out as a
 * map, with value equality over both fields. convert returns a new instance rather than changing
 * this one.
 */
package app.settings;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

import StringDecoder.StringDecoder;

public final class PairCounts implements app.api.DataMapper {
    public final int a;
    public final int same8;

    public PairCounts(int a, int same8) {
        this.a = a;
        this.same8 = same8;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairCounts)) return false;
        PairCounts that = (PairCounts) o;
        return a == that.a && same8 == that.same8;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(a) * 31 + Integer.hashCode(same8);
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final PairCounts convert(JSONObject json) {
        // A null JSON object yields this same instance unchanged.
        if (json == null) return this;
        // Missing or unparseable keys read as 0, since optInt without a fallback defaults to 0.
        return new PairCounts(json.optInt(StringDecoder.decode(new byte[]{})), json.optInt(StringDecoder.decode(new byte[]{})));
    }

    @Override
    public final HashMap asMap() {
        return MapsKt.hashMapOf(
                new Pair(StringDecoder.decode(new byte[]{}), (Object) a),
                new Pair(StringDecoder.decode(new byte[]{}), (Object) same8));
    }
}
