package listeners

/** The errors a load ended with. */
typealias LoadErrors = List<Throwable>
