package continuations

/** The settings fetch that runs once data collection is allowed: the dispatcher that holds its code. */
typealias SettingsFetch = app.core.MultiAdapter
