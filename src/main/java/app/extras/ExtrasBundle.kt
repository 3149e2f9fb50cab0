/*
 * Stores extras as key-to-value entries in the inherited query map; the BaseExtras constructor
 * copies every entry of another bundle, and the Int constructor starts from EmptyExtras.
 */
package app.extras

class ExtrasBundle : BaseExtras {
    constructor(serialization: Int) : this(EmptyExtras) {
    }

    fun putExtra(key: ExtrasKey, value: Any?) {
        query[key] = value
    }

    fun getExtra(key: ExtrasKey): Any? {
        return query[key]
    }

    constructor(initialExtras: BaseExtras) {
        query.putAll(initialExtras.query)
    }
}
