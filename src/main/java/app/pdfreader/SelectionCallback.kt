package app.pdfreader

/** The callback that an ObserverAdapter (type 24) hands each observed value to: DisseencActivity's ButtonClickListener. */
typealias SelectionCallback = ButtonClickListener
