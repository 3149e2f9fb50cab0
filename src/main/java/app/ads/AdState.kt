/*
 * Plain states carrying no data, running from IDLE through showing to FAILED.
 */
package app.ads

/** Where an ad is in its life, from idle to shown or failed. */
enum class AdState {
    IDLE,
    LOADING,
    LOADED,
    SHOWING,
    SHOWN,
    CLICKED,
    CLOSED,
    FAILED,
}
