package flow

import kotlinx.coroutines.flow.Flow

/** A flow that ends after the first value of [upstream]. */
class LimitedFlow(@JvmField val upstream: Flow<Any?>)
