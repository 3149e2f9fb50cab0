package app.db.binding

/** A DAO of the app's Room database for file records: the database that its statements run on. */
class BannerLoadContinuation(@JvmField val database: Any?)
