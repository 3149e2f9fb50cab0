// Stand-in for the IMA SDK's message to its ad web view (internal): the kinds of messages the code sends.
package com.google.ads.interactivemedia.v3.impl;

public class JavaScriptMessage {
    public enum MsgType {
        start,
        pause,
        resume,
        discardAdBreak
    }
}
