package app.dispatch

/** The info dialog's confirm on the permission page: DeferredAction2 case 0 (the storage rationale sheet). */
typealias FragmentDialogCallback = DeferredAction2
