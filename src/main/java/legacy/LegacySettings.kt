package legacy

/** The parser of the crash reporter's settings of versions before 3: one kind of the settings clock class. */
typealias LegacySettings = clock.TimeSource
