package app.settings

/** The remote settings payload that MigrationTransform maps and BannerFetchCoroutine stores: it is FetchConfig. */
typealias NotificationContent = FetchConfig
