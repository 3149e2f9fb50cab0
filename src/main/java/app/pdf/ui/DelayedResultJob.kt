package app.pdf.ui

/**
 * Waits out the rest of the loading dialog's minimum time, closes it and, after the interstitial, opens the long
 * image: [DelayedDialogDismiss] under the name its caller uses.
 */
typealias DelayedResultJob = DelayedDialogDismiss
