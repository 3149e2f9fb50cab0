// Stand-in for the IMA SDK (internal, obfuscated name kept): the ad session's list of friendly obstructions.
package com.google.ads.interactivemedia.v3.impl;

import java.util.ArrayList;
import java.util.List;

public class wWUvU_2 {
    private final List<Object> obstructions = new ArrayList<>();

    public void wWwvv(Object obstruction) {
        obstructions.add(obstruction);
    }

    public void zzb() {
        obstructions.clear();
    }
}
