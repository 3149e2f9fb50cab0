package app.labels

/** A text label. */
class Label(val text: String)
