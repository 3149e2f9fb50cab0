package analytics

/** Firebase's analytics connector: the stand-in's connector interface. */
typealias AnalyticsConnector = AnalyticsListener
