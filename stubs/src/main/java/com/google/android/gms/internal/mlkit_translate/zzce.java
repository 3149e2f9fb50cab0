// Stand-in for the JSON tree of ML Kit's bundled parser (renamed internals; ML Kit is not rebuilt), handing on to Gson:
// zzb() the value as an object, zzc/zza/zzd(name) a member, zzg(name) whether it is there, zze() the value as a string.
package com.google.android.gms.internal.mlkit_translate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class zzce {
    private final JsonElement element;

    zzce(JsonElement element) {
        this.element = element;
    }

    public zzce zzb() {
        return new zzce(element.getAsJsonObject());
    }

    private JsonObject object() {
        return element.getAsJsonObject();
    }

    public zzce zza(String name) {
        return new zzce(object().get(name));
    }

    public zzce zzc(String name) {
        return new zzce(object().getAsJsonObject(name));
    }

    public zzce zzd(String name) {
        return new zzce(object().get(name));
    }

    public boolean zzg(String name) {
        return object().has(name);
    }

    public String zze() {
        return element.getAsString();
    }
}
