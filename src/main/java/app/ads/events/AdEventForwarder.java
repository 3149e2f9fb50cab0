/*
 * Defines only a constructor, which passes kind, owner and unit id unchanged to the superclass;
 * every other method is inherited.
 */
package app.ads.events;

/**
 * Forwards the SDK's ad events to the ad object that owns them (0 app open, 1 interstitial,
 * 2 native, 3 rewarded, 4 rewarded interstitial): the routing of events.ActionListener.
 */
public final class AdEventForwarder extends events.ActionListener {
    public AdEventForwarder(int adType, Object adOwner, String adUnitId) {
        super(adType, adOwner, adUnitId);
    }
}
