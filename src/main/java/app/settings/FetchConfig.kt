/*
 * Holds two remote setting values; convert reads a new instance from JSON and asMap writes the
 * same two keys back.
 */
package app.settings

import app.api.DataMapper
import org.json.JSONObject

/**
 * The remote settings the app fetches and stores: a flag and a threshold (ms); both 0 until fetched.
 * Read from the response's JSON under the names of its fields (as Gson stores it).
 */
class FetchConfig : DataMapper {
    var primaryKey: Int = 0
    var instance: Long = 0L

    /**
     * An absent or non-numeric key reads as 0, and the receiver itself is not changed.
     */
    override fun convert(json: JSONObject): Any = FetchConfig().also {
        it.primaryKey = json.optInt("primaryKey", 0)
        it.instance = json.optLong("instance", 0L)
    }

    override fun asMap(): HashMap<*, *> = hashMapOf<String, Any>("primaryKey" to primaryKey, "instance" to instance)
}
