package app.ui.text

/** A span with no data (its type 3 in a cue bundle). */
class StrikeSpan
