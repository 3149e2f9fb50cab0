package app.settings

/** The name the ad manager calls the limit report by (reports which daily limits held). */
typealias LimitBlockedAction = AdStatusLogger
