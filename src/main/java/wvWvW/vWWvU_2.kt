package wvWvW

/** A [vUUwv_2] whose result is sent with [vUUw3] and which is closed with [w]. */
interface vWWvU_2 : vUUwv_2 {
    fun vUUw3(value: Any?): Any?

    fun w(cause: Throwable?): Boolean

    /** The channel the values go to. */
    val wvvWU: vWWvU_2

    /** Sends [value], suspending while the channel is full. */
    suspend fun wWwwU(value: Any?)
}
