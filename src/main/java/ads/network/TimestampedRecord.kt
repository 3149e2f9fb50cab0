/*
 * Nullable key, value and tag stamped at creation in milliseconds; toString prints nothing.
 */
package ads.network

data class TimestampedRecord(
    val key: String?,
    val value: String?,
    val tag: String?,
    val createdAt: Long = System.currentTimeMillis()
) {
    override fun toString(): String = ""
}
