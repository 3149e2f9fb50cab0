package app.config

/** A remote config result (TaskDispatcher case 24 only logs whether there is one). */
interface ConfigResult
