/*
 * Converts each value collected from a flow before handing it to the downstream collector, using
 * one fixed transform per instance chosen by `$id`. Branches 0, 2 and 4 decode a raw HashMap into
 * ResponseData, building the nested payload with a freshly constructed mapper of a target type.
 * Branches 1 and 3 take such a ResponseData and emit only its typed payload, throwing when the
 * response failed. Branches 5 and 7 parse through RequestGuard, branch 6 filters nulls, and any
 * other id unwraps a DataResult. Every branch except 6 casts its input first, so a value of the
 * wrong type throws ClassCastException before anything is emitted.
 */
package app.settings

import app.api.DataMapper
import app.api.ResponseData
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.ViewUtils
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import result.BadOrdinalException
import store.CorruptionMarker
import store.DataResult
import store.ErrorWrapper
import store.FailureWrapper
import store.SuccessWrapper
import StringDecoder.StringDecoder

// Collector shared by several flow transforms; `$id` selects the transform applied before the value is passed on to `$upstream`.
class MigrationTransform(val `$upstream`: FlowCollector<Any?>, val `$id`: Int) : FlowCollector<Any?> {
    /**
     * Any exception thrown inside a branch propagates out of emit to the code driving the flow;
     * nothing here catches it.
     */
    override suspend fun emit(value: Any?) {
        when (`$id`) {
        7 -> {
            // The parsed response is forwarded whole, whereas branch 5 keeps only its success
            // flag.
            val response = RequestGuard.parseResponse(value as HashMap<String, Any?>)
            `$upstream`.emit(response)
            }
        6 -> {
            // Null values are dropped
            if (value != null) `$upstream`.emit(value)
            }
        5 -> {
            val response: ResponseData =
                    RequestGuard.parseResponse(value as HashMap<String, Any?>)
            // Downstream receives a Boolean rather than the response, so callers learn only
            // whether the request succeeded.
            `$upstream`.emit(response.isSuccess() as Any)
            }
        4 -> {
            // The map is serialized to JSON so scalar fields can be read with opt getters, which
            // return an empty string or 0 for missing keys instead of throwing.
            val json = JSONObject(ViewUtils.toJsonString(value as HashMap<*, *>))
            val rawData = value.get(StringDecoder.decode(byteArrayOf()))
            var dataMapper: DataMapper? = null
            // The nested payload is mapped by a fresh instance of the target type
            if (rawData is Map<*, *>) {
                // Requires TripleCounts to have a no-argument constructor; reflection throws if it
                // is missing or inaccessible.
                val mapper = TripleCounts::class.java.getDeclaredConstructor().newInstance() as DataMapper
                dataMapper = mapper.convert(JSONObject(ViewUtils.toJsonString(rawData))) as DataMapper
            }
            // If the payload entry is absent or not a Map, dataMapper stays null and the
            // ResponseData carries no data.
            val code = json.optString(StringDecoder.decode(byteArrayOf()))
            val message = json.optString(StringDecoder.decode(byteArrayOf()))
            val timestamp = json.optLong(StringDecoder.decode(byteArrayOf()))
            val extra = json.optString(StringDecoder.decode(byteArrayOf()))
            val responseData = ResponseData(
                code,
                message,
                extra,
                timestamp,
                dataMapper
            )
            `$upstream`.emit(responseData)
            }
        3 -> {
            val response = value as ResponseData
            // A failed response ends collection with its converted exception, so only successful
            // responses reach upstream.
            if (!response.isSuccess()) throw response.toApiException()
            // A null payload passes through as null; a payload of another type fails the cast.
            `$upstream`.emit(response.data as CompletionHandler?)
            }
        2 -> {
            val json = JSONObject(ViewUtils.toJsonString(value as HashMap<*, *>))
            val rawData = value.get(StringDecoder.decode(byteArrayOf()))
            var dataMapper: DataMapper? = null
            // The nested payload is mapped by a fresh instance of the target type
            if (rawData is Map<*, *>) {
                val mapper = CompletionHandler::class.java.getDeclaredConstructor().newInstance() as DataMapper
                dataMapper = mapper.convert(JSONObject(ViewUtils.toJsonString(rawData))) as DataMapper
            }
            val code = json.optString(StringDecoder.decode(byteArrayOf()))
            val message = json.optString(StringDecoder.decode(byteArrayOf()))
            val timestamp = json.optLong(StringDecoder.decode(byteArrayOf()))
            val extra = json.optString(StringDecoder.decode(byteArrayOf()))
            val responseData = ResponseData(
                code,
                message,
                extra,
                timestamp,
                dataMapper
            )
            `$upstream`.emit(responseData)
            }
        1 -> {
            val response = value as ResponseData
            if (!response.isSuccess()) throw response.toApiException()
            // The cast matches the NotificationContent mapper used when branch 0 decodes a
            // response.
            `$upstream`.emit(response.data as NotificationContent?)
            }
        0 -> {
            val json = JSONObject(ViewUtils.toJsonString(value as HashMap<*, *>))
            val rawData = value.get(StringDecoder.decode(byteArrayOf()))
            var dataMapper: DataMapper? = null
            // The nested payload is mapped by a fresh instance of the target type
            if (rawData is Map<*, *>) {
                val mapper = NotificationContent::class.java.getDeclaredConstructor().newInstance() as DataMapper
                dataMapper = mapper.convert(JSONObject(ViewUtils.toJsonString(rawData))) as DataMapper
            }
            val code = json.optString(StringDecoder.decode(byteArrayOf()))
            val message = json.optString(StringDecoder.decode(byteArrayOf()))
            val timestamp = json.optLong(StringDecoder.decode(byteArrayOf()))
            val extra = json.optString(StringDecoder.decode(byteArrayOf()))
            val responseData = ResponseData(
                code,
                message,
                extra,
                timestamp,
                dataMapper
            )
            `$upstream`.emit(responseData)
            }
        else -> {
            // Any id outside 0 to 7 lands here, and the value must be a DataResult.
            val dataResult = value as DataResult<Any?>
            // Only a SuccessWrapper yields a value. Failure and error wrappers rethrow their
            // stored exception, a corruption marker raises IllegalStateException, and any other
            // subtype raises BadOrdinalException.
            val kv = when { dataResult is FailureWrapper -> throw dataResult.exception; dataResult is ErrorWrapper -> throw dataResult.exception; dataResult is SuccessWrapper -> dataResult.value; dataResult is CorruptionMarker -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"); else -> throw BadOrdinalException(0) }
            `$upstream`.emit(kv)
            }
        }
    }
}
