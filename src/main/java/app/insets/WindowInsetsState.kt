package app.insets

// The window insets, as AndroidX's WindowInsetsCompat.
typealias WindowInsetsState = androidx.core.view.WindowInsetsCompat
