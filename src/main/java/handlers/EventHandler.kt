package handlers

/** Handles an event it is given. */
typealias EventHandler = (Any?) -> Any?
