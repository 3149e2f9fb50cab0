/*
 * Read-only extension properties that expose fields of loaders, ad types and sessions under other
 * names; each one is computed again on every read.
 */
package app.adapter

import ads.display.ResourceLoader
import ads.session.AdSession2
import app.ads.AdConfig2
import app.ads.AdType
import app.ads.LoadPolicy

// What ActionHandler0's ad log lines read on loaders and sessions, under the names it uses.

/** The network a loader loads from. */
internal val ResourceLoader.format: LoadPolicy get() = config

/** The kind of ad a loader loads. */
internal val ResourceLoader.adUnit: AdType get() = defaultSource

internal val AdType.unitId: String get() = code

/** A session's ad unit. */
internal val AdSession2.adUnit: AdConfig2.Unit get() = AdConfig2.Unit(adUnitId)
