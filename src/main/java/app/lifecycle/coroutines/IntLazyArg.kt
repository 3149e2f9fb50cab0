package app.lifecycle.coroutines

/** The one-shot result slot the ad routers are handed (the same holder the loaders take). */
typealias IntLazyArg = SuspendValueHolder
