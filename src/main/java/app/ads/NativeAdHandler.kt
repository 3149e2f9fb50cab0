/*
 * An exception type with the usual message-and-cause and cause-only constructors.
 */
package app.ads

/** Thrown when image data cannot be decoded. */
class NativeAdHandler : Exception {
    constructor(message: String, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
