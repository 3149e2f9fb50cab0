package insets

/** Listener for the window insets that reach a view. */
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
