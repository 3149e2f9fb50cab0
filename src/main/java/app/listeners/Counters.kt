package app.listeners

/** Counters that a dispatcher reads under their lock. */
class Counters
