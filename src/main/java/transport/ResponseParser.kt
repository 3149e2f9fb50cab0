/*
 * Parses a JSON object with Gson's streaming JsonReader, keeping one numeric field and skipping
 * every other value.
 */
package transport

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.Reader

/** The upload server's answer: how long to wait, in milliseconds, before the next upload (0 when it says nothing). */
class ResponseParser(@JvmField val nextRequestMillis: Long) {
    companion object {
        /** Reads the answer's JSON object and its "nextRequestWaitMillis" field (a number or a numeric string). */
        @JvmStatic
        fun parse(reader: Reader): ResponseParser {
            val json = JsonReader(reader)
            var wait = 0L
            // Throws IllegalStateException unless the input starts with a JSON object.
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "nextRequestWaitMillis") {
                    // Accepts "2500" and 2500 alike; a repeated field keeps its last value, and a
                    // non-numeric string throws NumberFormatException.
                    wait = if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong()
                } else {
                    json.skipValue()
                }
            }
            json.endObject()
            // The reader is not closed here; the caller owns it.
            return ResponseParser(wait)
        }
    }
}
