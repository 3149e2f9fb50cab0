/*
 * Resolves string resource ids through the application context, so callers need no Context.
 */
package com.google.ads.interactivemedia.v3.impl

import settings.AdSettings

/** Reads string resources through the application context. */
object wWwvw_2 {
    @JvmStatic
    fun vUUw3(resId: Int): String = AdSettings.getAppContext().getString(resId)
}
