package accessibility

/** A node of the accessibility tree. */
typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
