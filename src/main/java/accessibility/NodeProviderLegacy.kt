/*
 * Adapts the platform's AccessibilityNodeProvider to a ContentInfoBuilder. Each callback passes
 * its arguments to compat and unwraps the compat node it returns into the platform type, giving
 * null when compat returns none.
 */
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.compat.ContentInfoBuilder

/** The platform node provider that hands on to [compat]. */
open class NodeProviderLegacy(val compat: ContentInfoBuilder) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.getMenuButton(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getMenuItemView(focus)?.unwrap()

    /**
     * Whatever compat returns goes straight back to the platform, where true means the action was
     * handled.
     */
    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.performAction(virtualViewId, action, arguments)
}
