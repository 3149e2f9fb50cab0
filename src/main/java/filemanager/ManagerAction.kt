package filemanager

/**
 * What runs once the ad before a file action is over: ActionDispatcher under the name that
 * ActionHandler0 uses; `ManagerAction(10, dialog, activity, item)` is its four-argument form (the dialog is
 * ignored), whose case 10 opens the record and starts the task list (AcceeativActivity).
 */
typealias ManagerAction = app.dispatch.ActionDispatcher
