// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): the exclusion rules of the SDK's JSON writer (vWWvW: its strategies).
package com.google.ads.interactivemedia.v3.internal;

import java.util.ArrayList;
import java.util.List;

public class zzwq implements Cloneable {
    public List<Object> vWWvW = new ArrayList<>();

    @Override
    public zzwq clone() {
        zzwq copy = new zzwq();
        copy.vWWvW = new ArrayList<>(vWWvW);
        return copy;
    }
}
