/*
 * apply merges a map into a handler's values, overwriting equal keys; a null handler or map makes
 * it a no-op.
 */
package app.maps

/** Keeps a map of values that [apply] adds to. */
class MapHandler {
    val values: HashMap<Any?, Any?> = HashMap()

    companion object {
        /** Adds every entry of [map] to [handler]'s values. */
        @JvmStatic
        fun apply(handler: MapHandler?, map: HashMap<*, *>?) {
            if (handler != null && map != null) {
                handler.values.putAll(map)
            }
        }
    }
}
