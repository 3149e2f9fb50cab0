/*
 * Lazily reads a string extra from the activity's launching intent. The selector fixed at
 * construction picks which of three keys is looked up, and any value other than 0 or 1 falls to
 * the third key.
 */
package app.launch;

import StringDecoder.StringDecoder;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import dordano.autheuak.sinnar.cliniuclea.elitur.FemalumblActivity;

public final class IntentExtraGetter implements Function0 {
    public final int selector;
    public final FemalumblActivity activity;

    public IntentExtraGetter(FemalumblActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (selector) {
            case 0:
                // getStringExtra returns null when the intent carries no extra under that key.
                return activity.getIntent().getStringExtra(StringDecoder.query(new byte[]{}));
            case 1:
                return activity.getIntent().getStringExtra(StringDecoder.query(new byte[]{}));
            default:
                return activity.getIntent().getStringExtra(StringDecoder.query(new byte[]{}));
        }
    }
}
