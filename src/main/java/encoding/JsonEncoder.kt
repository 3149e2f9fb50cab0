/*
 * Each write sends one value to output through Gson and a JsonWriter; finish flushes what is
 * buffered.
 */
package encoding

import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonWriter
import java.io.Writer

/** Writes payload objects to [output] as JSON. */
class JsonEncoder(
    @JvmField val output: Writer,
    private val objectEncoders: Map<Class<*>, Any?>,
    private val valueEncoders: Map<Class<*>, Any?>,
    private val fallbackEncoder: Any?,
    private val ignoreNullValues: Boolean,
) {
    /**
     * One JsonWriter over output serves every write call.
     */
    private val writer = JsonWriter(output)
    /**
     * Unless nulls are ignored, serializeNulls makes Gson write null fields as JSON null instead
     * of leaving them out.
     */
    private val gson = GsonBuilder().apply { if (!ignoreNullValues) serializeNulls() }.create()

    fun write(value: Any?): JsonEncoder {
        // Serializing by the value's runtime class includes a subclass's own fields.
        if (value == null) writer.nullValue() else gson.toJson(value, value.javaClass, writer)
        return this
    }

    /** Writes out what is still buffered. */
    fun finish() {
        writer.flush()
    }
}
