/*
 * Inherits node creation, focus lookup and action handling from NodeProviderLegacy and adds only
 * the extra-data hook, which leaves the node as it was given.
 */
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.compat.ContentInfoBuilder

/** The node provider of API 26 and up, which may be asked to add extra data to a node. */
class NodeProviderModern(compat: ContentInfoBuilder) : NodeProviderLegacy(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?
    ) {
    }
}
