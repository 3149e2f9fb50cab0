package adcallback

/** Holds the listener that callbacks are handed on to. */
class AdCallbackWrapper(@JvmField val listener: Any?)
