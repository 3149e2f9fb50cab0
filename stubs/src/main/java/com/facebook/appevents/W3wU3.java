// Stand-in for the Facebook SDK's app events logger (obfuscated name kept as the callers spell it):
// events and purchases are accepted and dropped, nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class W3wU3 {
    public W3wU3(Context context, String applicationId) {
    }

    // Logs an event with a value to sum.
    public void wWwwU(String eventName, double valueToSum, Bundle parameters) {
    }

    // Logs a purchase.
    public void vUUw3(BigDecimal amount, Currency currency, Bundle parameters, boolean implicitlyLogged, Object operationalData) {
    }
}
