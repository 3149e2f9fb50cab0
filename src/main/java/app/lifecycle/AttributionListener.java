/*
 * Receives AppsFlyer attribution callbacks for the application and turns the app-open and
 * conversion payloads into one EventLogger event each. Both success paths read four attribute
 * values by key, substitute a default for any that is missing, add the AppsFlyer UID, and log five
 * key/value pairs under one event name. The two failure callbacks do not use the error string they
 * receive.
 */
package app.lifecycle;

import StringDecoder.StringDecoder;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.StringsKt;

import app.events.EventLogger;

public final class AttributionListener implements AppsFlyerConversionListener {
    public final Application application;

    public AttributionListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onAppOpenAttribution(Map attributes) {
        if (attributes != null) {
            // Each attribute is written to the debug log as key = value before any values are
            // extracted.
            ArrayList results = new ArrayList<>(attributes.size());
            for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                String tag = StringDecoder.query(new byte[]{});
                Object key = entry.getKey();
                Object value = entry.getValue();
                results.add(Integer.valueOf(Log.d(tag, "onAppOpen_attribute: " + key + " = " + value)));
            }
        }

        // This cast requires a String under the key, so a value of another type throws
        // ClassCastException here, whereas onConversionDataSuccess converts with toString.
        String firstValue = attributes != null ? (String) attributes.get(StringDecoder.query(new byte[]{})) : null;
        if (firstValue == null) {
            firstValue = "";
        }

        String primaryValue = attributes != null ? (String) attributes.get(StringDecoder.query(new byte[]{})) : null;
        if (primaryValue == null) {
            primaryValue = "";
        }

        String fallbackValue = attributes != null ? (String) attributes.get(StringDecoder.query(new byte[]{})) : null;
        if (fallbackValue == null) {
            fallbackValue = "";
        }

        String extraValue = attributes != null ? (String) attributes.get(StringDecoder.query(new byte[]{})) : null;
        if (extraValue == null) {
            extraValue = "";
        }

        // A null UID is replaced so that the logged pair never carries null.
        String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(this.application);
        if (appsFlyerId == null) {
            appsFlyerId = "";
        }

        String eventName = StringDecoder.query(new byte[]{});
        Pair constantPair = new Pair<>(StringDecoder.query(new byte[]{}), StringDecoder.query(new byte[]{}));
        Pair firstPair = new Pair<>(StringDecoder.query(new byte[]{}), firstValue);
        String chosenKey = StringDecoder.query(new byte[]{});
        // A blank primary value counts as missing, so the fallback is used instead. For example,
        // primary " " with fallback "x" gives "x", while primary "a" gives "a".
        if (StringsKt.isBlank(primaryValue)) {
            primaryValue = null;
        }

        String chosenValue = primaryValue != null ? primaryValue : fallbackValue;

        // The pair order is fixed: constant, first value, chosen value, extra value, then UID.
        EventLogger.logEvent(eventName, constantPair, firstPair, new Pair<>(chosenKey, chosenValue), new Pair<>(StringDecoder.query(new byte[]{}), extraValue), new Pair<>(StringDecoder.query(new byte[]{}), appsFlyerId));
    }

    @Override
    public final void onConversionDataSuccess(Map attributes) {
        if (attributes != null) {
            for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringDecoder.query(new byte[]{});
                Objects.toString(value);
            }
        }

        Object rawFirst = attributes != null ? attributes.get(StringDecoder.query(new byte[]{})) : null;
        // Values here are converted with toString, so numbers or booleans in the payload are
        // accepted, and a missing key yields the default.
        String firstValue = rawFirst != null ? rawFirst.toString() : null;
        if (firstValue == null) {
            firstValue = "";
        }

        Object rawPrimary = attributes != null ? attributes.get(StringDecoder.query(new byte[]{})) : null;
        String primaryValue = rawPrimary != null ? rawPrimary.toString() : null;
        if (primaryValue == null) {
            primaryValue = "";
        }

        Object rawFallback = attributes != null ? attributes.get(StringDecoder.query(new byte[]{})) : null;
        String fallbackValue = rawFallback != null ? rawFallback.toString() : null;
        if (fallbackValue == null) {
            fallbackValue = "";
        }

        Object rawExtra = attributes != null ? attributes.get(StringDecoder.query(new byte[]{})) : null;
        String extraValue = rawExtra != null ? rawExtra.toString() : null;
        if (extraValue == null) {
            extraValue = "";
        }

        String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(this.application);
        if (appsFlyerId == null) {
            appsFlyerId = "";
        }

        String eventName = StringDecoder.query(new byte[]{});
        Pair constantPair = new Pair<>(StringDecoder.query(new byte[]{}), StringDecoder.query(new byte[]{}));
        Pair firstPair = new Pair<>(StringDecoder.query(new byte[]{}), firstValue);
        String chosenKey = StringDecoder.query(new byte[]{});
        // The selection rule matches onAppOpenAttribution: the primary value is used unless it is
        // blank, otherwise the fallback.
        if (StringsKt.isBlank(primaryValue)) {
            primaryValue = null;
        }

        String chosenValue = primaryValue != null ? primaryValue : fallbackValue;

        EventLogger.logEvent(eventName, constantPair, firstPair, new Pair<>(chosenKey, chosenValue), new Pair<>(StringDecoder.query(new byte[]{}), extraValue), new Pair<>(StringDecoder.query(new byte[]{}), appsFlyerId));
    }

    /**
     * Conversion failures are not forwarded to EventLogger.
     */
    @Override
    public final void onConversionDataFail(String error) {
        StringDecoder.query(new byte[]{});
    }

    /**
     * Attribution failures are likewise not forwarded or logged through EventLogger.
     */
    @Override
    public final void onAttributionFailure(String error) {
        StringDecoder.query(new byte[]{});
    }
}
