package app.adapter

/** The integrity token task's success listener (kind 27): hands the token to its step. */
typealias BannerFetchCoroutine = CallbackRouter
