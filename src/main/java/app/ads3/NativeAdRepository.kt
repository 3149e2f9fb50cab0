package app.ads3

/** The native ad loader under the name AdRouter gives it: it is [NativeAdHandler]. */
typealias NativeAdRepository = NativeAdHandler
