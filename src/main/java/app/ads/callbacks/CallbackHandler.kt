/*
 * Takes a Firebase ComponentRegistrar and returns a mutable list whose element type is left
 * unchecked.
 */
package app.ads.callbacks

import com.google.firebase.components.ComponentRegistrar

/** Lists the components of a registrar, possibly after changing them. */
interface CallbackHandler {
    fun registerComponents(componentRegistrar: ComponentRegistrar): MutableList<*>
}
