package flow

/** A flow that ends after the first value of [upstream]. */
class LimitedFlow(@JvmField val upstream: ValueFlow)
