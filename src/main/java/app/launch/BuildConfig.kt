package app.launch

/** Build-time values of the notification code. */
object BuildConfig {
    /** The tag the content notifications are posted under. */
    const val XIAZ = "XIAZ"
}
