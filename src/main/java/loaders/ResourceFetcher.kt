package loaders

/** Fetches [content]. */
class ResourceFetcher(@JvmField val content: NotificationContent?, @JvmField val kind: Int) : DataFetcher
