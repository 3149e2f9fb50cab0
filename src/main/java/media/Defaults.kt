/*
 * A single shared UUID, made once and reused.
 */
package media

import java.util.UUID

object Defaults {
    /** The nil UUID: no content protection scheme. */
    @JvmField
    val uuid: UUID = UUID(0L, 0L)
}
