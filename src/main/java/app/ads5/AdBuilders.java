/*
 * Static helpers that hand back fresh, unconfigured Android ad services builders for custom
 * audiences, join requests, trusted bidding data and ad data, plus a ready-made empty signals
 * object. Callers must set every field on a returned builder before calling build().
 */
package app.ads5;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AdBuilders {
    // Intentionally empty.
    public static void prepareAdData() {}
    public static void prepareAudience() {}
    public static void prepareSignals() {}

    /**
     * Wraps the literal JSON object {}, for calls that need signals but have none to send.
     */
    public static AdSelectionSignals emptySignals() {
        return AdSelectionSignals.fromString("{}");
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    // Intentionally empty.
    public static void prepareJoinRequest() {}

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
