package app.pdfreader

/** A callback that an ObserverAdapter (type 24) hands each observed selection to. */
interface SelectionCallback : (Any?) -> Unit
