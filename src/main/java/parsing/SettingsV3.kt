package parsing

/** The parser of the crash reporter's version-3 settings: one kind of the settings clock class. */
typealias SettingsV3 = clock.TimeSource
