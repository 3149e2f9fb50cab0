package app.reports

/** The sender of stored error reports: CrashReporter keys the failures of that step by this class. */
object BannerLoadContinuation
