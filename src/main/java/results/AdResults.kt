package results

/** Marker for an object that takes ad results. */
interface AdResults
