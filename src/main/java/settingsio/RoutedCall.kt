package settingsio

/** The settings request call (and the crash listener): the dispatcher that holds their code. */
typealias RoutedCall = app.bridge.TaggedDispatcher
