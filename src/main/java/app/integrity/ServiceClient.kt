package app.integrity

/** The integrity service client. */
typealias ServiceClient = BannerFetchCoroutine
