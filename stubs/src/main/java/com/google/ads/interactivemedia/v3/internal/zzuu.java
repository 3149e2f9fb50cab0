// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): the builder of the SDK's
// JSON writer, handing on to Gson (vvwwW: type adapters, wWwvv: exclusion rules; wWwvv() builds the writer).
package com.google.ads.interactivemedia.v3.internal;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class zzuu {
    public final List<Object> vvwwW = new ArrayList<>();
    public zzwq wWwvv = new zzwq();

    public Writer wWwvv() {
        return new Writer(new Gson());
    }

    /** Writes objects as JSON. */
    public static final class Writer {
        private final Gson gson;

        Writer(Gson gson) {
            this.gson = gson;
        }

        public String vvwwU(Object value) {
            return gson.toJson(value);
        }
    }
}
