// Stand-in for the TradPlus SDK: an adapter's load or show error, a type with an optional code and message.
package com.tradplus.ads.base.common;

public class TPError {
    private final String errorType;
    private String errorCode = "";
    private String errorMessage = "";

    public TPError(String errorType) {
        this.errorType = errorType;
    }

    // The SDK reports numeric codes as text.
    public static String parseErrorCode(int code) {
        return String.valueOf(code);
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
