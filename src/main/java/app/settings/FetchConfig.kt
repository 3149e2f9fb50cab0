package app.settings

/** The remote settings the app fetches and stores: a flag and a threshold (ms); both 0 until fetched. */
class FetchConfig {
    var primaryKey: Int = 0
    var instance: Long = 0L
}
