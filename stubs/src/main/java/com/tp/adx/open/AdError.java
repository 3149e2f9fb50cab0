// Stand-in for the TradPlus exchange SDK: an ad error, with its code and message.
package com.tp.adx.open;

public final class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return message;
    }
}
