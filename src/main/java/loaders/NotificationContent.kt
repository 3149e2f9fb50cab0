package loaders

/** A content kind that a fetcher is made for. */
class NotificationContent(@JvmField val kind: Int)
