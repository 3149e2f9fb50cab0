/*
 * Builds or completes TPError objects for ad-network adapters. It can make an error with a type
 * and message, make one that also has a network code, set the code and message on an existing
 * error, or fail a load listener at once. The private constructor keeps the class to its static
 * calls.
 */
package com.google.android.gms.measurement.internal;

import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.common.TPError;

/**
 * Builds the TradPlus errors that the network adapters report (obfuscated names kept as the
 * callers spell them).
 */
public final class wWwvv_2 {

    private wWwvv_2() {
    }

    // An error of the given type with a message.
    public static TPError wWwvw(String errorType, String message) {
        TPError error = new TPError(errorType);
        error.setErrorMessage(message);
        return error;
    }

    // An error of the given type with the network's code and message.
    public static TPError vUUvW(String errorType, String code, String message) {
        TPError error = new TPError(errorType);
        error.setErrorCode(code);
        error.setErrorMessage(message);
        return error;
    }

    // Puts the network's numeric code (or, when given, the text code) and message on an error.
    public static void vvwvU(int code, String textCode, TPError error, String message) {
        // A non-empty textCode wins; otherwise the int goes through TPError.parseErrorCode, so
        // code 3 with textCode null or empty is parsed, while textCode "E3" is stored as given.
        error.setErrorCode(textCode == null || textCode.isEmpty() ? TPError.parseErrorCode(code) : textCode);
        error.setErrorMessage(message);
    }

    // Fails a load with an error of the given type.
    public static void vUwww(String errorType, TPLoadAdapterListener listener) {
        // The reported error carries only its type, with no code or message set.
        listener.loadAdapterLoadFailed(new TPError(errorType));
    }
}
