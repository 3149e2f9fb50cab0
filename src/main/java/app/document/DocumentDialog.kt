package app.document

/** The one-button dialog with a callback that DebounceClickListener case 10 closes: FragmentLauncher's kind. */
typealias DocumentDialog = app.dialog.FragmentLauncher
