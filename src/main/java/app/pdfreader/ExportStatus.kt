/*
 * Declaration order fixes ordinals: STARTED 0, SUCCESS 1, FAILED 2.
 */
package app.pdfreader

/** Progress of merging files into one PDF: started, done, failed. */
enum class ExportStatus {
    STARTED,
    SUCCESS,
    FAILED,
}
