package cache

/** The translator cache's value: one translator session. */
typealias CacheEntry = app.translate.inference.TranslatorSession
