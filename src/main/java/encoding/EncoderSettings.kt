package encoding

/**
 * How [JsonEncoder] writes a payload: [mode] and [flags] are the encoders registered for object and value
 * types, [options] the encoder for any other type, [limit] true drops null values.
 */
class EncoderSettings(
    @JvmField val mode: Map<Class<*>, Any?>,
    @JvmField val flags: Map<Class<*>, Any?>,
    @JvmField val options: Any?,
    @JvmField val limit: Boolean,
)
