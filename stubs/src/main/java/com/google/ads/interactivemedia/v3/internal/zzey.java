// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): the state of one ads loader: its id, pending requests and timing record.
package com.google.ads.interactivemedia.v3.internal;

import java.util.ArrayList;
import java.util.List;

public class zzey {
    public final int id;
    public final List<Object> wWwvv = new ArrayList<>();
    public int vvwwU;
    public zzacx wWwwU;

    public zzey(int id) {
        this.id = id;
    }
}
