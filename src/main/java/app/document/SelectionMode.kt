/*
 * Lists the three progress states that a page export job posts.
 */
package app.document

/** Progress of a page job, posted with its result: started, done, failed. */
enum class SelectionMode {
    STARTED,
    SUCCESS,
    FAILED,
}
