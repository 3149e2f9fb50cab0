/*
 * A three-slot holder whose Int getters cast; a slot that is null or not an Int throws on access.
 */
package result

/**
 * Three values held together. Notifications keep three resource ids in it (collapsed, expanded
 * and large icon, or three layouts); state holders keep a type with its data and a message.
 */
class IconSet(
    @JvmField val type: Any?,
    @JvmField val data: Any?,
    @JvmField val message: Any?
) {
    val firstId: Int get() = type as Int
    val secondId: Int get() = data as Int
    val thirdId: Int get() = message as Int
}
