package app.pdfreader

/** Outcome of preparing a picked PDF, posted with the file: still preparing, ready to open, failed. */
enum class Kind {
    STARTED,
    SUCCESS,
    FAILED,
}
