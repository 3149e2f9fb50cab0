// Stand-in for the IMA SDK (internal, obfuscated name kept): the bridge to the ad web page, with its event sender.
package com.google.ads.interactivemedia.v3.impl;

import events.EventInternalBuilder;

public class wv33v_2 {
    public final EventInternalBuilder vvwvv = new EventInternalBuilder();
}
