package cache

/** The translator cache's key: the translator's languages. */
typealias CacheKey = translator.LanguagePair
