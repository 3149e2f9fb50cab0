package app.scheduling

/** One action run for each listener of an event; [kind] picks which. */
class EventAction(val kind: Int)
