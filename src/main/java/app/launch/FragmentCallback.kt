/*
 * Two plain constants; DEFAULT has ordinal 0 and NOTIFICATION has ordinal 1.
 */
package app.launch

/** Where a notification tap comes from, told to the activity it opens. */
enum class FragmentCallback {
    DEFAULT,
    NOTIFICATION
}
