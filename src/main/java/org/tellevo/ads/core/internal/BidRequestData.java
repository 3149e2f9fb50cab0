/*
 * The app fields are public and set directly. The params map is created once, and only its
 * contents change.
 */
package org.tellevo.ads.core.internal;

/** What a bid request says about the app, plus its extra parameters. */
public class BidRequestData {
    public String appId;
    public String appName;
    public String appVersion;
    public String packageName;
    private final BidParams params = new BidParams();

    public BidParams getParams() {
        return params;
    }
}
