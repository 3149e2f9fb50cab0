/*
 * Declaration order fixes ordinals: LOADING 0, SUCCESS 1, FAILED 2.
 */
package app.pdf.ui

/** Progress of rendering pages for sharing, posted with its result: loading, done, failed. */
enum class ActionListener {
    LOADING,
    SUCCESS,
    FAILED,
}
