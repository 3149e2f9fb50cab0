package app.flow

/** A cold flow of values. */
typealias BannerAdHandler = kotlinx.coroutines.flow.Flow<Any?>
