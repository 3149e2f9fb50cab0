/*
 * Immutable set of four integer counts with value equality, read from a JSONObject and written
 * back out as a four-entry map. convert returns a new instance and leaves this one untouched.
 */
package app.settings;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

import StringDecoder.StringDecoder;

public final class QuadCounts implements app.api.DataMapper {

    public final int h1;
    public final int h2;
    public final int h3;
    public final int h4;

    public QuadCounts(int h1, int h2, int h3, int h4) {
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadCounts)) return false;
        QuadCounts that = (QuadCounts) o;
        return h1 == that.h1 && h2 == that.h2 && h3 == that.h3 && h4 == that.h4;
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash, matching the four fields compared in equals, so equal
        // instances hash alike.
        return (Integer.hashCode(h4) + com.applovin.shadow.okhttp3.internal.concurrent.wWwvv_2.vvwwW(h3, com.applovin.shadow.okhttp3.internal.concurrent.wWwvv_2.vvwwW(h2, Integer.hashCode(h1) * 31, 31), 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Circuorc(h1=");
        sb.append(h1).append("").append(h2).append("");
        sb.append(h3).append("");
        return sb.append(h4).append(")").toString();
    }

    @Override
    public final QuadCounts convert(JSONObject json) {
        // A null JSON object returns this instance unchanged.
        if (json == null) return this;
        // Unlike the default 0, each missing key reads as -1, so an absent count can be told apart
        // from a real zero.
        return new QuadCounts(json.optInt(StringDecoder.decode(new byte[]{}), -1), json.optInt(StringDecoder.decode(new byte[]{}), -1), json.optInt(StringDecoder.decode(new byte[]{}), -1), json.optInt(StringDecoder.decode(new byte[]{}), -1));
    }

    @Override
    public final HashMap asMap() {
        return MapsKt.hashMapOf(
                new Pair(StringDecoder.decode(new byte[]{}), (Object) h1),
                new Pair(StringDecoder.decode(new byte[]{}), (Object) h2),
                new Pair(StringDecoder.decode(new byte[]{}), (Object) h3),
                new Pair(StringDecoder.decode(new byte[]{}), (Object) h4));
    }
}
