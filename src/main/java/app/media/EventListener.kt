package app.media

/** Listens to media events. */
interface EventListener
