package permissions

/** The answer to a runtime permission request. */
interface PermissionCallback {
    /** Some or all of [permissions] were granted; [allGranted] is true when every one asked for was. */
    fun clearStoredState(permissions: ArrayList<*>, allGranted: Boolean)

    /** Some of [permissions] were denied; [doNotAskAgain] when the user chose not to be asked again. */
    fun handleMessages(permissions: ArrayList<*>, doNotAskAgain: Boolean) {
    }
}
