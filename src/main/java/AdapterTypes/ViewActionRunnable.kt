/*
 * Gives app.ads.ViewActionRunnable a second name in this package for its callers.
 */
package AdapterTypes

typealias ViewActionRunnable = app.ads.ViewActionRunnable
