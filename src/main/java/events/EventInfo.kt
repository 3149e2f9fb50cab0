package events

/** What a dispatched event carries. */
interface EventInfo
