// Stand-in for a TradPlus ad exchange SDK internal (obfuscated names kept as the callers spell them; the SDK is
// not rebuilt): a full-screen ad's screen, holding the activity (wWwvv) that shows it. No ad is ever shown.
package com.tp.adx.sdk.ui;

public class vvwvv_2 {
    public InnerActivity wWwvv;
}
