package app.asset

/** The upload backend's settings: how payloads are encoded and how long a response may take. */
class TransportBackendConfig(
    @JvmField val encoderConfig: EncoderConfig,
    @JvmField val readTimeout: Int,
) {
    /** The encoder settings ([settings] is an encoding.EncoderSettings). */
    class EncoderConfig(@JvmField val settings: Any?)
}
