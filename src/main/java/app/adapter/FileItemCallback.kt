package app.adapter

/** An action on a file from a file list page's info dialog (kind 0 shows its details) is ActionInvoker. */
typealias FileItemCallback = ActionInvoker
