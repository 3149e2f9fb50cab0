package app.wrap

/** Holds the object another one acts on. */
class Wrapper(@JvmField val target: Any?)
