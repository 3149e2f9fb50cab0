package wWUvU;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * A renamed Custom Tabs intent builder (hands on to AndroidX Browser's CustomTabsIntent.Builder).
 * {@link #wWwvv} collects the intent's extras, {@link #wWwwU} the default colour scheme's extras.
 */
public final class W3wU3 {
    private static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    private static final String EXTRA_SECONDARY_TOOLBAR_COLOR = "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR";
    private static final String EXTRA_COLOR_SCHEME = "androidx.browser.customtabs.extra.COLOR_SCHEME";

    public final Intent wWwvv = new Intent(Intent.ACTION_VIEW);
    public Bundle wWwwU;
    private boolean showTitle;
    private int shareState;

    /** Whether the tab shows the page title ({@code setShowTitle}). */
    public W3wU3 wWwvw(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /** Whether the tab offers sharing ({@code setShareState}). */
    public W3wU3 wWwwU(int shareState) {
        this.shareState = shareState;
        return this;
    }

    /** The Custom Tabs intent built from what was set ({@code build}). */
    public Tabs wWwvv() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(showTitle);
        builder.setShareState(shareState);
        builder.setColorScheme(wWwvv.getIntExtra(EXTRA_COLOR_SCHEME, CustomTabsIntent.COLOR_SCHEME_SYSTEM));
        if (wWwwU != null) {
            CustomTabColorSchemeParams.Builder colors = new CustomTabColorSchemeParams.Builder();
            if (wWwwU.containsKey(EXTRA_TOOLBAR_COLOR)) {
                colors.setToolbarColor(wWwwU.getInt(EXTRA_TOOLBAR_COLOR));
            }
            if (wWwwU.containsKey(EXTRA_SECONDARY_TOOLBAR_COLOR)) {
                colors.setSecondaryToolbarColor(wWwwU.getInt(EXTRA_SECONDARY_TOOLBAR_COLOR));
            }
            builder.setDefaultColorSchemeParams(colors.build());
        }
        return new Tabs(builder.build());
    }

    /** A built Custom Tabs intent. */
    public static final class Tabs {
        private final CustomTabsIntent intent;

        Tabs(CustomTabsIntent intent) {
            this.intent = intent;
        }

        /** Opens {@code uri} in a Custom Tab ({@code launchUrl}). */
        public void wWwvv(Context context, Uri uri) {
            intent.launchUrl(context, uri);
        }
    }
}
