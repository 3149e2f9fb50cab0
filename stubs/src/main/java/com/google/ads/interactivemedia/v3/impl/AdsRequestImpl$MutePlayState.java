// Stand-in for the IMA SDK's ads request option (internal enum under its binary name, as the code spells it).
package com.google.ads.interactivemedia.v3.impl;

public enum AdsRequestImpl$MutePlayState {
    UNKNOWN, MUTED, UNMUTED
}
