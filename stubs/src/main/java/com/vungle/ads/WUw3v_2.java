// Stand-in for a Vungle SDK internal class (obfuscated name kept): an ad error with a code and message.
package com.vungle.ads;

public class WUw3v_2 extends Exception {
    private final int code;

    public WUw3v_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
