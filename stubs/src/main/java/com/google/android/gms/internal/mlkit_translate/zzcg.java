// Stand-in for ML Kit's bundled JSON parser (renamed internals; ML Kit is not rebuilt), handing on to Gson.
package com.google.android.gms.internal.mlkit_translate;

import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;

public final class zzcg {
    private zzcg() {
    }

    public static zzce zzb(String json) throws zzci {
        try {
            return new zzce(JsonParser.parseString(json));
        } catch (JsonParseException e) {
            throw new zzci(e);
        }
    }
}
