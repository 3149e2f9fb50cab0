package startup

/** The start-up component that androidx.startup's InitializationProvider runs. */
typealias StartupInitializer<T> = androidx.startup.Initializer<T>
