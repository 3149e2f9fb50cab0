package events

/** Marker for an object that takes analytics events. */
interface EventSink
