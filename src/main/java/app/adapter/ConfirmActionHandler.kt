package app.adapter

/** The confirmed action of a file list page's dialog: ActionHandler0's kind 0 (deletes the file, AnalyticsViewModel.launchSession). */
typealias ConfirmActionHandler = ActionHandler0
