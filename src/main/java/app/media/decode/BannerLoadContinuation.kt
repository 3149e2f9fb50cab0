package app.media.decode

/** The container a factory takes what it needs from. */
interface BannerLoadContinuation
