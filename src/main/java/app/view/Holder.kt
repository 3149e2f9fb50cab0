/*
 * Pairs a fixed view with a delegate that starts null and can be set later.
 */
package app.view

import android.view.View

/** Holds a view together with the object that acts on it. */
class Holder(@JvmField val view: View) {
    @JvmField
    var delegate: Any? = null
}
