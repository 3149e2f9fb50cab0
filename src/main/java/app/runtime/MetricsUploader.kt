/*
 * Exposes only the event store that the uploader works on.
 */
package app.runtime

/** Uploads the client metrics of the event store [store] (Firebase's transport runtime, not rebuilt). */
interface MetricsUploader {
    val store: Any?
}
