/*
 * Keeps a response as its JSON object and turns it back into a flat map of its top-level keys.
 */
package app.settings

import app.api.DataMapper
import org.json.JSONObject

/** A response payload kept as the JSON object it was read from. */
class CompletionHandler(@JvmField val json: JSONObject = JSONObject()) : DataMapper {
    /**
     * A null input becomes an empty object.
     */
    override fun convert(json: JSONObject?): Any = CompletionHandler(json ?: JSONObject())

    override fun asMap(): HashMap<*, *> {
        val map = HashMap<String, Any?>()
        for (key in json.keys()) map[key] = json.opt(key)
        return map
    }
}
