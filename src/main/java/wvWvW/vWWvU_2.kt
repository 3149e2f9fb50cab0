package wvWvW

/** A [vUUwv_2] whose result is sent with [vUUw3]. */
interface vWWvU_2 : vUUwv_2 {
    fun vUUw3(value: Any?): Any?

    /** The channel the values go to. */
    val wvvWU: vWWvU_2
}
