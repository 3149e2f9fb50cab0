/*
 * requestedAt starts at 0 until it is set, and kind never changes.
 */
package permission

// What the splash keeps with its notification-permission request: which prompt it is and when it was asked.
class PermissionPromptState(val kind: Int) {
    var requestedAt = 0L
}
